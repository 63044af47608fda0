/*
 * Binds the section row's three text views by id and clears them in unbind, which throws if called
 * a second time.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class NoviceDetailSectionViewHolder_ViewBinding implements Unbinder {
    private NoviceDetailSectionViewHolder target;

    public NoviceDetailSectionViewHolder_ViewBinding(NoviceDetailSectionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is not a TextView, naming the
        // field.
        target.sectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'sectionName'", TextView.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_singles_type, "field 'typeTextView'", TextView.class);
        target.learningView = Utils.findRequiredViewAsType(source, R.id.tv_section_learning, "field 'learningView'", TextView.class);
    }

    @Override
    public void unbind() {
        NoviceDetailSectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what makes a repeat call fail the null check.
        this.target = null;

        target.sectionName = null;
        target.typeTextView = null;
        target.learningView = null;
    }
}

/*
 * Binds the novice row's five views by id in the constructor and clears them in unbind, which may
 * be called only once.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CourseNoviceViewHolder_ViewBinding implements Unbinder {
    private CourseNoviceViewHolder target;

    public CourseNoviceViewHolder_ViewBinding(CourseNoviceViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row view or the view has another type,
        // naming the field in the message.
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'coverImg'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'nameTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'descTextView'", TextView.class);
        target.langlangMark = Utils.findRequiredViewAsType(source, R.id.iv_langlang, "field 'langlangMark'", ImageView.class);
        target.learningView = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'learningView'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseNoviceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared first, so a second unbind fails the check above.
        this.target = null;

        target.coverImg = null;
        target.nameTextView = null;
        target.descTextView = null;
        target.langlangMark = null;
        target.learningView = null;
    }
}

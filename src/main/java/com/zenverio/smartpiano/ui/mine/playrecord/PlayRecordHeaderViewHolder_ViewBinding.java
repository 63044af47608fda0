/*
 * Looks up the header's indicator and name views in the inflated layout and stores them in the
 * holder; unbind clears them again.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class PlayRecordHeaderViewHolder_ViewBinding implements Unbinder {
    private PlayRecordHeaderViewHolder target;

    public PlayRecordHeaderViewHolder_ViewBinding(PlayRecordHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from the layout.
        target.indicatorView = Utils.findRequiredView(source, R.id.v_indicator, "field 'indicatorView'");
        target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'nameView'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayRecordHeaderViewHolder target = this.target;
        // unbind works once; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorView = null;
        target.nameView = null;
    }
}

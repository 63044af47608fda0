/*
 * Finds the six text views of a play record row by id, checks each is a TextView and stores it in
 * the holder; unbind nulls them all again.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class PlayRecordViewHolder_ViewBinding implements Unbinder {
    private PlayRecordViewHolder target;

    public PlayRecordViewHolder_ViewBinding(PlayRecordViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the field, if its id is missing or the view is not a TextView,
        // so the inflated row layout must provide all six.
        target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_singles_name, "field 'singlesName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'artistName'", TextView.class);
        target.support88KeyOnlyView = Utils.findRequiredViewAsType(source, R.id.tv_88_only, "field 'support88KeyOnlyView'", TextView.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_singles_type, "field 'typeTextView'", TextView.class);
        target.copyrightName = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'copyrightName'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayRecordViewHolder target = this.target;
        // target is cleared before the fields are, so a repeated unbind throws instead of touching
        // the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singlesName = null;
        target.levelView = null;
        target.artistName = null;
        target.support88KeyOnlyView = null;
        target.typeTextView = null;
        target.copyrightName = null;
    }
}

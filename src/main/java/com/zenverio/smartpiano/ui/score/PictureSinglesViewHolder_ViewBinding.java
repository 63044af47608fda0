/*
 * Binds a PictureSinglesViewHolder's cover, name and level fields to views in its row by id,
 * whether the row came from the rush layout or the collection layout, and clears them on unbind. A
 * missing view or a wrong type fails at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.zenverio.smartpiano.ui.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class PictureSinglesViewHolder_ViewBinding implements Unbinder {
    private PictureSinglesViewHolder target;

    public PictureSinglesViewHolder_ViewBinding(PictureSinglesViewHolder target, View source) {
        this.target = target;

        target.singlesCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'singlesCover'", ImageView.class);
        target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'singlesName'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
    }

    @Override
    public void unbind() {
        PictureSinglesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above catches any repeat call.
        this.target = null;

        target.singlesCover = null;
        target.singlesName = null;
        target.levelView = null;
    }
}

/*
 * Binds the four views of SingleCoverItemViewHolder by ID, and clears them again in unbind.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SingleCoverItemViewHolder_ViewBinding implements Unbinder {
    private SingleCoverItemViewHolder target;

    public SingleCoverItemViewHolder_ViewBinding(SingleCoverItemViewHolder target, View source) {
        this.target = target;

        // Throws if the ID is missing from the inflated layout or the view has another type.
        target.singlesCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'singlesCover'", ImageView.class);
        target.singleName = Utils.findRequiredViewAsType(source, R.id.tv_single_name, "field 'singleName'", TextView.class);
        target.singleArtist = Utils.findRequiredViewAsType(source, R.id.tv_single_artist, "field 'singleArtist'", TextView.class);
        target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
    }

    /**
     * Calling unbind a second time throws, because target is already null.
     */
    @Override
    public void unbind() {
        SingleCoverItemViewHolder source = this.target;
        if (source == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so the binding is marked done first.
        this.target = null;

        source.singlesCover = null;
        source.singleName = null;
        source.singleArtist = null;
        source.levelView = null;
    }
}

/*
 * Fills a CollectionViewHolder's cover, name and level fields from the row view by id, failing if
 * a view is missing or has another type, and unbind clears them again. Only the first unbind call
 * succeeds; any later call throws IllegalStateException.
 */
package com.zenverio.smartpiano.ui.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
    private CollectionViewHolder target;

    public CollectionViewHolder_ViewBinding(CollectionViewHolder target, View source) {
        this.target = target;

        target.collectionCover = Utils.findRequiredViewAsType(source, R.id.iv_collection_cover, "field 'collectionCover'", ImageView.class);
        target.collectionName = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'collectionName'", TextView.class);
        // The level badge is required here even though bind may hide it, so the layout must always
        // contain it.
        target.collectionLevelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'collectionLevelView'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collectionCover = null;
        target.collectionName = null;
        target.collectionLevelView = null;
    }
}

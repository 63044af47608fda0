/*
 * List adapter whose rows are collection view holders. onCreateViewHolder passes every request to
 * createCollectionViewHolder, which a subclass can override to change the row.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;
import com.zenverio.smartpiano.ui.score.CollectionViewHolder;

public class AlbumCollectionAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCollectionViewHolder(parent, viewType);
    }

    public CollectionViewHolder createCollectionViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is created with type 0.
        return CollectionViewHolder.create(parent, 0);
    }

}

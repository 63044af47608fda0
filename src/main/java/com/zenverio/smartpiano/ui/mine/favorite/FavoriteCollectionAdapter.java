/*
 * Every row, whatever its view type, is built as a FavoriteCollectionViewHolder through
 * createCollectionViewHolder, which ignores viewType.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;

public class FavoriteCollectionAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCollectionViewHolder(parent, viewType);
    }

    /**
     * Declared with the concrete holder type, while onCreateViewHolder widens it to
     * RecyclerView.ViewHolder.
     */
    public FavoriteCollectionViewHolder createCollectionViewHolder(ViewGroup parent, int viewType) {
        return FavoriteCollectionViewHolder.create(parent);
    }
}

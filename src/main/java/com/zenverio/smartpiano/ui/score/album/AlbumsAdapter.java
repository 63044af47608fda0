/*
 * Supplies album rows for the category list, inheriting item storage from ListAdapter and building
 * every row holder the same way whatever the view type.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.view.ViewGroup;

import com.zenverio.smartpiano.model.CollectionModel;
import com.zenverio.smartpiano.ui.ListAdapter;
import com.zenverio.smartpiano.ui.score.CollectionViewHolder;

public class AlbumsAdapter extends ListAdapter<CollectionModel, CollectionViewHolder> {

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CollectionViewHolder.create(parent, 0);
    }
}

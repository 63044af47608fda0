/*
 * Adapts Song items for a recycler list. Each song's type field is the row's view type, and
 * createItemViewHolder passes that type to PictureSinglesViewHolder.create to build the row.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class PurchaseAdapter extends BaseListAdapter<com.zenverio.smartpiano.model.media.Song, PictureSinglesViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PictureSinglesViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return PictureSinglesViewHolder.create(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }
}

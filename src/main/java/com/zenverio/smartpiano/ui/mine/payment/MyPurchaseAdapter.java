/*
 * List adapter for purchased SinglesModel items shown in PictureSinglesViewHolder rows, where each
 * model's type field picks the holder.
 */
package com.zenverio.smartpiano.ui.mine.payment;

import android.view.ViewGroup;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.ui.ListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class MyPurchaseAdapter extends ListAdapter<SinglesModel, PictureSinglesViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // The view type returned here is passed to onCreateViewHolder, which hands it on to
        // PictureSinglesViewHolder.create.
        return models.get(position).type;
    }

    @Override
    public PictureSinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PictureSinglesViewHolder.create(parent, viewType);
    }
}

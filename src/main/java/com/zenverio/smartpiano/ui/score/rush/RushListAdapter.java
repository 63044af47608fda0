/*
 * Grid adapter for SinglesModel items, used by both rush fragments. It only decides how holders
 * are built, creating each PictureSinglesViewHolder with a fixed argument of 4.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.view.ViewGroup;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.ui.ListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class RushListAdapter extends ListAdapter<SinglesModel, PictureSinglesViewHolder> {
    @Override
    public PictureSinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PictureSinglesViewHolder.create(parent, 4);
    }
}

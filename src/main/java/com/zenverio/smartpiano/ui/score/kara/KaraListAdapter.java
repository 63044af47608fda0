/*
 * Shows a list of SinglesModel entries through the shared ListAdapter, with every row held in a
 * PictureSinglesViewHolder.
 */
package com.zenverio.smartpiano.ui.score.kara;

import android.view.ViewGroup;

import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.ui.ListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class KaraListAdapter extends ListAdapter<SinglesModel, PictureSinglesViewHolder> {

    @Override
    public PictureSinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built with the same fixed argument 2.
        return PictureSinglesViewHolder.create(parent, 2);
    }

}

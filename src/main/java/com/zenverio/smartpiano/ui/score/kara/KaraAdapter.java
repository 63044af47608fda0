/*
 * Builds every row of the kara grid as a PictureSinglesViewHolder created with the fixed argument
 * 2, whatever the view type; item storage and binding come from BaseListAdapter.
 */
package com.zenverio.smartpiano.ui.score.kara;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class KaraAdapter extends BaseListAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSinglesViewHolder(parent, viewType);
    }

    public PictureSinglesViewHolder createSinglesViewHolder(ViewGroup parent, int viewType) {
        return PictureSinglesViewHolder.create(parent, 2);
    }
}

/*
 * Supplies PictureSinglesViewHolder rows to a BaseListAdapter list, building each one through
 * PictureSinglesViewHolder.create with the fixed argument 4.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;
import com.zenverio.smartpiano.ui.score.PictureSinglesViewHolder;

public class PictureSinglesAdapter extends BaseListAdapter {
    @Override
    public PictureSinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PictureSinglesViewHolder.create(parent, 4);
    }
}

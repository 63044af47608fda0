/*
 * Inflates every row of the pop charts list as a PopChartsViewHolder, whatever view type index is
 * passed; item storage and binding come from BaseListAdapter.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ui.BaseListAdapter;

public class PopChartsAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i) {
        return createPopChartsViewHolder(viewGroup, i);
    }

    public PopChartsViewHolder createPopChartsViewHolder (ViewGroup parent, int viewType) {
        return PopChartsViewHolder.create(parent);
    }
}

/*
 * A row holder whose only bound view is a nested RecyclerView; ButterKnife fills that field from
 * the row layout in the constructor.
 */
package com.zenverio.smartpiano.ui.score.singles.tablet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class SinglesViewListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_singles_list)
    RecyclerView recyclerView;

    protected SinglesViewListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

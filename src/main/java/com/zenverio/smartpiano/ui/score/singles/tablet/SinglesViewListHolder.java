package com.zenverio.smartpiano.ui.score.singles.tablet;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenverio.smartpiano.R;

/**
 * Holds the singles list RecyclerView, which ButterKnife binds through rv_singles_list.
 */
public class SinglesViewListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_singles_list)
    RecyclerView recyclerView;

    protected SinglesViewListHolder() {
        super(null);
    }
}

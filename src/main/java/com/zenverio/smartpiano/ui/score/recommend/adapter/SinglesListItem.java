package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.ui.score.singles.tablet.SinglesSongStore;

/**
 * Song grid entry, view type 4; the adapter binds the grid from the store getData returns.
 */
public class SinglesListItem implements RecommendItem {
    private SinglesSongStore songStore;

    public SinglesListItem(SinglesSongStore songStore) {
        this.songStore = songStore;
    }

    @Override
    public RecommendData getData() {
        return songStore;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}

/*
 * Entrance row item: view type 2, with no data, since its row needs no binding.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

public class EntranceItem implements RecommendItem {
    @Override
    public RecommendData getData() {
        return null;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}

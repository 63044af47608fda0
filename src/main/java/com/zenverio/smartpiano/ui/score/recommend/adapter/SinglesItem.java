/*
 * Wraps one SinglesModel as a recommendation entry of view type TYPE_SINGLES.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.model.singles.SinglesModel;

/**
 * 单曲中 Singles One Item
 *
 */

public class SinglesItem implements RecommendItem {

    private SinglesModel model;

    public SinglesItem (SinglesModel model) {
        this.model = model;
    }

    @Override
    public BaseItem getModel() {
        return model;
    }

    @Override
    public int getViewType() {
        // SinglesTabletItem returns this same constant, so the adapter gets one view type for
        // both.
        return RecommendAdapter.TYPE_SINGLES;
    }
}

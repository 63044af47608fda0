/*
 * Wraps one SinglesModel as a recommendation entry of view type TYPE_SINGLES_GRID. getModel
 * returns that same model as a BaseItem.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.model.singles.SinglesModel;

public class SinglesGridItem implements RecommendItem {

    private SinglesModel model;

    public SinglesGridItem (SinglesModel model) {
        this.model = model;
    }

    @Override
    public BaseItem getModel() {
        return model;
    }

    @Override
    public int getViewType() {
        return RecommendAdapter.TYPE_SINGLES_GRID;
    }
}

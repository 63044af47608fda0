/*
 * Wraps a whole SinglesListModel, rather than one song, as a recommendation entry. getModel
 * returns it as a BaseItem.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.ui.score.singles.tablet.SinglesListModel;

public class SinglesTabletItem implements RecommendItem {

    private SinglesListModel listModel;

    public SinglesTabletItem (SinglesListModel listModel) {
        this.listModel = listModel;
    }

    @Override
    public BaseItem getModel() {
        return listModel;
    }

    @Override
    public int getViewType() {
        // Reuses TYPE_SINGLES, the same value SinglesItem returns, so the view type alone does not
        // tell the two apart.
        return RecommendAdapter.TYPE_SINGLES;
    }
}

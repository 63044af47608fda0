/*
 * Wraps one RecommendModel as a recommendation entry of view type TYPE_ALBUM_GRID. getModel
 * returns the model typed as BaseItem.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.model.score.recommend.RecommendModel;

public class AlbumGridItem implements RecommendItem {

    private RecommendModel model;

    public AlbumGridItem(RecommendModel model) {
        this.model = model;
    }

    @Override
    public BaseItem getModel() {
        return model;
    }

    @Override
    public int getViewType() {
        return RecommendAdapter.TYPE_ALBUM_GRID;
    }
}

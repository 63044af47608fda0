/*
 * Wraps one album section as view type 1, which the adapter binds with an album row holder,
 * returning the section as data.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.model.recommend.RecommendList;

public class AlbumSectionItem implements RecommendItem {
    private RecommendList section;

    public AlbumSectionItem(RecommendList section) {
        this.section = section;
    }

    @Override
    public RecommendData getData() {
        return section;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}

/*
 * Wraps a song section as view type 3, the title row shown above that section's song grid,
 * returning the section as data.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

import com.zenverio.smartpiano.model.recommend.RecommendList;

public class SinglesHeaderItem implements RecommendItem {
    private RecommendList section;

    public SinglesHeaderItem(RecommendList section) {
        this.section = section;
    }

    @Override
    public RecommendData getData() {
        return section;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}

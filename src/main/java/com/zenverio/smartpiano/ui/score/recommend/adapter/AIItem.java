/*
 * A recommendation entry with no data: getModel returns null and getViewType returns -1.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

public class AIItem implements RecommendItem {

    @Override
    public BaseItem getModel() {
        return null;
    }

    @Override
    public int getViewType() {
        return -1;
    }
}

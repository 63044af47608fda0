/*
 * One row of the recommend list: its data and view type.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

public interface RecommendItem {
    RecommendData getData();
    int getViewType();
}

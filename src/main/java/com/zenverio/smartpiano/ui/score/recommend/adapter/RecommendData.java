/*
 * Marker for the data a recommend list item hands the adapter.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

public interface RecommendData {
}

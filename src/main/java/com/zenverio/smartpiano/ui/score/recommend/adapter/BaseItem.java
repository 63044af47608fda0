/*
 * Marker type with no members, returned by each recommendation entry as its model.
 */
package com.zenverio.smartpiano.ui.score.recommend.adapter;

public interface BaseItem {

}

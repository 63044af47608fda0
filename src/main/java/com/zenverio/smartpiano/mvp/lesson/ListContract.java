/*
 * View for a tutorial list: showItems takes the filter categories, and appendItems takes each page
 * of song items.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface ListContract {
    interface View extends MvpView {
        void showItems(List<FilterItem> items);

        void appendItems(List<SongItem> items);
    }
}

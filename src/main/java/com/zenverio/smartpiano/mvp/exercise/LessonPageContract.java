/*
 * Callbacks for a paged song list with a category filter: showItems gets one page of songs per
 * call, and showRecords gets the filter entries.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface LessonPageContract {

    interface LessonPageView extends MvpView {

        void showItems(List<Song> collections);

        /**
         * Filled from getVideoCategories when the view attaches.
         */
        void showRecords(List<FilterItem> records);
    }
}

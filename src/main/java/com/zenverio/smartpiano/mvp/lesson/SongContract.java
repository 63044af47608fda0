/*
 * View for a paged song list: showItems takes the filter categories, and appendItems takes each
 * page of Song entries.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SongContract {
    interface View extends MvpView {
        void showItems(List<FilterItem> items);

        void appendItems(List<Song> items);
    }
}

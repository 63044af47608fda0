/*
 * View for a collection screen: showItems receives the tag list, and appendItems receives each
 * page of songs.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.song.Tag;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface CollectionContract {
    interface View extends MvpView {
        void showItems(List<Tag> items);

        void appendItems(List<Song> items);
    }
}

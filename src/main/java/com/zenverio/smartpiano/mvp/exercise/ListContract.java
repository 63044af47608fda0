/*
 * Callback for an unpaged song list, shown in a single showItems call.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface ListContract {

    interface ListView extends MvpView {

        void showItems(List<Song> collections);
    }
}

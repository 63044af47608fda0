/*
 * Contract for song search results: the view receives each page of SongItem entries.
 */
package com.zenverio.smartpiano.mvp.search;

import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SearchContract {
    interface View2 extends MvpView {

        void showSongs(List<SongItem> songList);
    }
}

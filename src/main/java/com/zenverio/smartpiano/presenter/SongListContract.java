package com.zenverio.smartpiano.presenter;

import com.zenverio.smartpiano.api.rush.model.Song;

import java.util.List;

/**
 * The music lab song grid: the rush song list, loaded page by page.
 */
public interface SongListContract {

    interface SongListView {
        void startRefreshing();

        void stopRefreshing();

        /** One loaded page; the view decides whether it replaces or extends what it shows. */
        void showSongs(List<Song> songs);

        void onLoadEmpty();

        void showMessage(String text);
    }

    interface SongListPresenter {
        /** Loads the first page again. */
        void loadSongs();

        /** Loads the page after the last one loaded, if the server has one. */
        void loadMore();
    }
}

package com.zenverio.smartpiano.presenter;

import com.zenverio.smartpiano.api.rush.model.SongInfo;

/**
 * Song detail of the music lab: the song's info with its rush types (levels).
 */
public interface MusicLabContract {

    interface MusicLabView {
        void showLoading();

        void hideLoading();

        void showSongInfo(SongInfo songInfo);

        void showError();
    }

    interface MusicLabPresenter {
        void loadSongInfo();
    }
}

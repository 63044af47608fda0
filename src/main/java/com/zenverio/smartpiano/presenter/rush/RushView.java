package com.zenverio.smartpiano.presenter.rush;

import com.zenverio.smartpiano.api.rush.model.SongResource;

/**
 * The rush learning page as its presenter drives it: loading, the song's sections and progress,
 * the section download and the opening of the rush game.
 */
public interface RushView {

    void onStartLoading();

    void onStopLoading();

    void onSongLoaded(SongResource songResource);

    /** progress is 0..100. */
    void onDownloadProgress(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onPlaybackStopped();

    /**
     * Opens the game at section with the local strategy file and the unpacked song data.
     */
    void startRushActivity(int section, String strategy, String path);
}

/*
 * Handles the song request for a download row: when the response holds a song, the score opens in
 * the context of the row's play view.
 */
package com.zenverio.smartpiano.download;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.api.song.model.SongModel;
import com.zenverio.smartpiano.util.HistoryManager;

/**
 * Opens the score that belongs to a lesson row once the song has loaded.
 */
final class SongCallback extends RestCallback<SongModel> {
    private final DownloadAdapter.ViewHolder holder;

    SongCallback(DownloadAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(SongModel data) {
        Song song = data.getSong();
        // A response without a song does nothing, so the tap opens no score and shows no message.
        if (song != null) {
            HistoryManager.openSong(holder.songPlay.getContext(), song);
        }
    }

    /**
     * Failures are dropped silently and the row shows no error.
     */
    @Override
    public void onFailure(int errCode) {
    }
}

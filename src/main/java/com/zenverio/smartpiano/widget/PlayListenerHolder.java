package com.zenverio.smartpiano.widget;

import android.text.TextUtils;

/**
 * Keeps the preview state of a song list from MusicPlayer's playback events: the url playing and
 * how far (percent). A preview that stopped with an empty url failed, and the list's listener is
 * told what to show.
 */
public class PlayListenerHolder {

    /** The page showing the list: shows the user a message about a preview. */
    public interface OnPlayListener {
        void showMessage(String text);
    }

    private OnPlayListener listener;
    private String playingUrl;
    private int progress;

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void onStart(String url) {
        playingUrl = url;
        progress = 0;
    }

    public void onStop(String url, String failedText) {
        playingUrl = null;
        progress = 0;
        if (TextUtils.isEmpty(url) && listener != null) {
            listener.showMessage(failedText);
        }
    }

    public void onComplete(String url) {
        playingUrl = null;
        progress = 100;
    }

    public void onProgress(String url, int progress) {
        playingUrl = url;
        this.progress = progress;
    }

    public boolean isPlaying(String url) {
        return url != null && url.equals(playingUrl);
    }

    public int getProgress() {
        return progress;
    }
}

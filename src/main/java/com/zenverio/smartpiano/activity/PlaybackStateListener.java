/*
 * Adapts VideoActivity's MediaPlayer to the MediaController.PlaybackControl calls. Every method
 * reads activity.mediaPlayer afresh and, while it is null, does nothing or reports zero or false.
 */
package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.widget.MediaController;

/**
 * Lets the video controls drive VideoActivity's MediaPlayer.
 */
final class PlaybackStateListener implements MediaController.PlaybackControl {
    private final VideoActivity activity;

    PlaybackStateListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return activity.mediaPlayer != null && activity.mediaPlayer.isPlaying();
    }

    @Override
    public int getDuration() {
        // With no player, the controller sees a zero-length video at position zero, for example a
        // progress of 0 of 0 ms.
        return activity.mediaPlayer == null ? 0 : activity.mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return activity.mediaPlayer == null ? 0 : activity.mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int position) {
        // Positions are in milliseconds, the unit MediaPlayer.seekTo uses.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(position);
        }
    }
}

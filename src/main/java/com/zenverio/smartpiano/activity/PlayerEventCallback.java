/*
 * Implements the score player's callbacks by updating ScoreActivity's views: the three follow-mode
 * check boxes, the repeat image's level and the pause button's selected state. Every follow-mode
 * callback goes through one helper that sets all three boxes, so at most one is checked. At the
 * end of a song, the pause button is reset before ScoreActivity plays the next song.
 */
package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;
import com.soltevo.musiccore.app.ScorePlayer;

/**
 * Keeps the score screen's buttons in step with the player: the checked follow mode, the repeat
 * state, play/pause; at the end of a song the next song of the play list starts.
 */
final class PlayerEventCallback implements ScorePlayer.EventCallback {
    private final ScoreActivity activity;

    PlayerEventCallback(ScoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets every box each time, so a box left checked by an earlier mode is cleared.
     */
    private void checkFollowMode(boolean left, boolean right, boolean both) {
        activity.mFollowModeLeftCheckBox.setChecked(left);
        activity.mFollowModeRightCheckBox.setChecked(right);
        activity.mFollowModeBothCheckBox.setChecked(both);
    }

    @Override
    public void onFollowModeCancel() {
        checkFollowMode(false, false, false);
    }

    @Override
    public void onFollowModeBoth() {
        checkFollowMode(false, false, true);
    }

    @Override
    public void onFollowModeRight() {
        checkFollowMode(false, true, false);
    }

    @Override
    public void onFollowModeLeft() {
        checkFollowMode(true, false, false);
    }

    @Override
    public void onPianoNoConnected() {
        App.showToast(R.string.please_connect_to_the_piano);
    }

    /**
     * Image levels follow the repeat state: 1 after repeatModeA, 2 after repeatModeB, and 0 after
     * either cancel callback.
     */
    @Override
    public void repeatModeA() {
        activity.mRepeatImageView.setImageLevel(1);
    }

    @Override
    public void repeatModeB() {
        activity.mRepeatImageView.setImageLevel(2);
    }

    @Override
    public void repeatModeCancel() {
        activity.mRepeatImageView.setImageLevel(0);
    }

    @Override
    public void repeatSamePositionCancel() {
        activity.mRepeatImageView.setImageLevel(0);
    }

    @Override
    public void onRepeat(boolean deltaTime) {
    }

    @Override
    public void onPause() {
        activity.mPauseButton.setSelected(false);
    }

    @Override
    public void onPlay() {
        // Selected marks the playing state; onPause and onEnd clear it.
        activity.mPauseButton.setSelected(true);
    }

    @Override
    public void onEnd() {
        activity.mPauseButton.setSelected(false);
        activity.playNextSong();
    }
}

/*
 * Moves the player to where the user drags the seek bar. The bar holds milliseconds, the same unit
 * PlayCheckListener writes from getCurrentPosition.
 */
package com.zenverio.smartpiano.record;

import android.widget.SeekBar;

/**
 * Dragging the seek bar moves the audio to that position (milliseconds).
 */
final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private final RecordPlayerDialog dialog;

    SeekListener(RecordPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, such as the playback poll, is ignored so it doesn't seek the
        // player.
        if (fromUser && dialog.mediaPlayer != null) {
            dialog.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

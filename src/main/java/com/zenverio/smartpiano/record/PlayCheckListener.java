/*
 * Checking the box starts the player and a poll that sets the seek bar to the play position every
 * 200 ms; unchecking it pauses. The playing flag, which DismissListener also clears, ends the
 * poll.
 */
package com.zenverio.smartpiano.record;

import android.widget.CompoundButton;

/**
 * The play box starts and pauses the recording's audio.
 */
final class PlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final RecordPlayerDialog dialog;

    PlayCheckListener(RecordPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is set even when there is no player, so the flag always follows the box.
        dialog.playing = isChecked;
        if (dialog.mediaPlayer == null) {
            return;
        }
        if (isChecked) {
            dialog.mediaPlayer.start();
            dialog.mProgressSeekBar.post(new Runnable() {
                @Override
                public void run() {
                    // Once playing is cleared or the player is released, the runnable stops
                    // reposting itself.
                    if (dialog.playing && dialog.mediaPlayer != null) {
                        dialog.mProgressSeekBar.setProgress(dialog.mediaPlayer.getCurrentPosition());
                        dialog.mProgressSeekBar.postDelayed(this, 200);
                    }
                }
            });
        } else if (dialog.mediaPlayer.isPlaying()) {
            dialog.mediaPlayer.pause();
        }
    }
}

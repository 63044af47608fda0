package com.zenverio.smartpiano.record;

import android.media.MediaPlayer;

/**
 * At the end of the audio the play box is unchecked and the seek bar goes back to the start.
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final RecordPlayerDialog dialog;

    CompletionListener(RecordPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        dialog.mPlayCheckBox.setChecked(false);
        dialog.mProgressSeekBar.setProgress(0);
        mp.seekTo(0);
    }
}

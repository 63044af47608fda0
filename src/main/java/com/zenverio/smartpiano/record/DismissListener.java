/*
 * Frees the player when the dialog closes. Clearing playing ends PlayCheckListener's progress
 * poll, and nulling mediaPlayer makes the other listeners skip the player.
 */
package com.zenverio.smartpiano.record;

import android.content.DialogInterface;

/**
 * Closing the player dialog stops and frees the audio player.
 */
final class DismissListener implements DialogInterface.OnDismissListener {
    private final RecordPlayerDialog dialog;

    DismissListener(RecordPlayerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        dialog.playing = false;
        if (dialog.mediaPlayer != null) {
            dialog.mediaPlayer.release();
            dialog.mediaPlayer = null;
        }
    }
}

package com.zenverio.smartpiano.record;

import com.zenverio.smartpiano.dialog.LoadingDialog;

/**
 * The audio file's upload: shared the same way as the MIDI file's.
 */
final class AudioUploadCallback extends MidiUploadCallback {
    AudioUploadCallback(RecordPlayerDialog dialog, LoadingDialog loading) {
        super(dialog, loading);
    }
}

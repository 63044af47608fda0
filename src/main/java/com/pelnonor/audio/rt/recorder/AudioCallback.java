package com.pelnonor.audio.rt.recorder;

/**
 * Receives what an AudioRecorder captures, on its capture thread.
 */
public interface AudioCallback {
    /** Capture begins; the next chunk starts a new take. */
    void startCapture();

    /** size samples of 16 kHz mono PCM. */
    void onAudioData(short[] audioShorts, int size);

    void stopCapture();

    /** The capture into fileName has ended; the file is being closed. */
    void onAudioFileEnd(String fileName);

    /** fileName holds the whole take as raw 16-bit PCM. */
    void onAudioFileSaved(String fileName);
}

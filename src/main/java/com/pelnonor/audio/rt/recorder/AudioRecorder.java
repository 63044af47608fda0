/*
 * start builds an AudioRecord and spawns a capture thread that reads buffers, passes them to the
 * callback and writes them as little-endian bytes to a per-take cache file. The volatile recording
 * flag is the only signal to that thread. reset and release clear it and join the thread, so the
 * stop and file callbacks have run before they return. start, reset and release are synchronized
 * on the recorder.
 */
package com.pelnonor.audio.rt.recorder;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures 16 kHz mono PCM from the microphone on its own thread, hands each buffer to the
 * callback and keeps the take in a file under the cache directory.
 */
public class AudioRecorder extends Recorder {
    private static final String TAG = "AudioRecorder";
    public static final int SAMPLE_RATE = 16000;

    private final Context context;
    private AudioCallback callback;
    private AudioRecord audioRecord;
    private Thread captureThread;
    private volatile boolean recording = false;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void setCallback(AudioCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    /**
     * Does nothing while already recording.
     */
    @Override
    public synchronized void start() {
        if (recording) {
            return;
        }
        // Takes at least SAMPLE_RATE / 10 * 2 = 3200 bytes, which is 1600 16-bit samples or 100 ms
        // of audio.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 10 * 2);
        // After a reset the stopped AudioRecord is still held, so it is released before being
        // replaced.
        if (audioRecord != null) {
            audioRecord.release();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // On failure this returns with recording false and no thread, so isRecording stays false.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "AudioRecord init failed");
            audioRecord.release();
            audioRecord = null;
            return;
        }
        // The flag is set before the thread starts, so the loop's first check sees true.
        recording = true;
        audioRecord.startRecording();
        // The thread keeps its own references, so later changes to the fields do not affect the
        // running capture.
        final AudioRecord record = audioRecord;
        final short[] buffer = new short[bufferSize / 2];
        captureThread = new Thread(() -> capture(record, buffer), "AudioRecorder");
        captureThread.start();
    }

    /**
     * Stops a running capture and waits for its thread; the take file is still reported.
     */
    @Override
    public synchronized void reset() {
        stopCapture();
    }

    @Override
    public synchronized void release() {
        stopCapture();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * The loop ends once the read in progress returns; join then waits for the file callbacks
     * before the recording is stopped.
     */
    private void stopCapture() {
        recording = false;
        if (captureThread != null) {
            try {
                captureThread.join();
            } catch (InterruptedException e) {
                // If interrupted, the thread reference is dropped without waiting for the capture
                // to finish.
                e.printStackTrace();
            }
            captureThread = null;
        }
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    private void capture(AudioRecord record, short[] buffer) {
        File file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + ".pcm");
        FileOutputStream out = null;
        try {
            // If the file cannot be opened, capture still runs, but no data is written and no file
            // callbacks are made.
            out = new FileOutputStream(file);
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + file, e);
        }
        if (callback != null) {
            callback.startCapture();
        }
        byte[] bytes = new byte[buffer.length * 2];
        while (recording) {
            int read = record.read(buffer, 0, buffer.length);
            // Zero or negative read results are skipped without calling back.
            if (read <= 0) {
                continue;
            }
            if (callback != null) {
                // The same buffer is refilled by the next read, so a callback that keeps the data
                // must copy it.
                callback.onAudioData(buffer, read);
            }
            if (out != null) {
                // Low byte first: a sample of -2 (0xFFFE) is written as FE FF.
                for (int i = 0; i < read; i++) {
                    bytes[2 * i] = (byte) buffer[i];
                    bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                }
                try {
                    out.write(bytes, 0, read * 2);
                } catch (IOException e) {
                    Log.e(TAG, "write failed", e);
                    // After a write failure the file is closed and deleted, and capture continues
                    // without a file.
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                    out = null;
                    file.delete();
                }
            }
        }
        if (callback != null) {
            callback.stopCapture();
        }
        if (out != null) {
            // onAudioFileEnd comes before the close, and onAudioFileSaved only after the close
            // succeeds.
            if (callback != null) {
                callback.onAudioFileEnd(file.getAbsolutePath());
            }
            try {
                out.close();
                if (callback != null) {
                    callback.onAudioFileSaved(file.getAbsolutePath());
                }
            } catch (IOException e) {
                Log.e(TAG, "close failed", e);
            }
        }
    }
}

package com.pelnonor.audio.rt.component.recorder.queue;

/**
 * A piece of 16 kHz PCM, the wall time of its first sample, and whether it starts a new take.
 */
public class AudioChunk {
    private final short[] data;
    private final long startTime;
    private final boolean clear;

    public AudioChunk(short[] data, long startTime, boolean clear) {
        this.data = data;
        this.startTime = startTime;
        this.clear = clear;
    }

    public short[] getData() {
        return data;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isClear() {
        return clear;
    }
}

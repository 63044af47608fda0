package com.pelnonor.audio.rt.recorder;

/**
 * Base of the audio recorders: what is done with the captured audio depends on the RtMode.
 */
public abstract class Recorder {

    /**
     * RT_MODE: notes are detected on the device. RT_REMOTE_AUDIO_SPEC_MODE: the spectrum is sent
     * to the remote side for detection instead.
     */
    public enum RtMode {
        RT_MODE,
        RT_REMOTE_AUDIO_SPEC_MODE
    }

    protected RtMode rtMode = RtMode.RT_MODE;

    public void setRtMode(RtMode rtMode) {
        this.rtMode = rtMode;
    }

    public RtMode getRtMode() {
        return rtMode;
    }

    public abstract boolean isRecording();

    public abstract void start();

    public abstract void reset();

    public abstract void release();
}

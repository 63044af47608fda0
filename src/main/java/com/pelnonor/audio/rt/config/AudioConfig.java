package com.pelnonor.audio.rt.config;

import com.pelnonor.audio.rt.config.recorder.RecorderConfig;

/**
 * Settings of the audio (microphone) MIDI input; AppHolder hands it to the recorder.
 */
public class AudioConfig {
    private RecorderConfig recorderConfig = new RecorderConfig();

    public RecorderConfig getRecorderConfig() {
        return recorderConfig;
    }

    public void setRecorderConfig(RecorderConfig recorderConfig) {
        this.recorderConfig = recorderConfig;
    }
}

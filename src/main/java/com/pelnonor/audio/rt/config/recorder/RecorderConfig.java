package com.pelnonor.audio.rt.config.recorder;

/**
 * Shape and thresholds of the note-detection model. The model reads inputFrames spectrum frames
 * of BINS values (one frame per 32 ms of 16 kHz audio) and gives outputFrames rows of 88 key
 * probabilities; onsetOffset leading and offsetOffset trailing rows are not used, so each
 * inference moves on by frameStep frames (hopSize spectrum values).
 */
public class RecorderConfig {
    public static final int BINS = 229;

    private String modelPath;
    private String modelFileName;

    private int inputFrames = 32;
    private int outputFrames = 32;
    private int onsetOffset = 4;
    private int offsetOffset = 4;

    private float minThreshold = 0.3f;
    private float defaultThreshold = 0.5f;
    private float hitThreshold = 0.4f;
    private float chordThreshold = 0.35f;
    private float largeChordThreshold = 0.3f;
    private float chordProbThreshold = 0.5f;

    /** Archive holding a downloaded model; null to use the bundled one. */
    public String getModelPath() {
        return modelPath;
    }

    public void setModelPath(String modelPath) {
        this.modelPath = modelPath;
    }

    public String getModelFileName() {
        return modelFileName;
    }

    public void setModelFileName(String modelFileName) {
        this.modelFileName = modelFileName;
    }

    public int getInputFrames() {
        return inputFrames;
    }

    public int getOutputFrames() {
        return outputFrames;
    }

    public int getOnsetOffset() {
        return onsetOffset;
    }

    public int getOffsetOffset() {
        return offsetOffset;
    }

    public int getFrameStep() {
        return outputFrames - onsetOffset - offsetOffset;
    }

    public int getInputSize() {
        return inputFrames * BINS;
    }

    public int getHopSize() {
        return getFrameStep() * BINS;
    }

    public float getMinThreshold() {
        return minThreshold;
    }

    public float getDefaultThreshold() {
        return defaultThreshold;
    }

    public float getHitThreshold() {
        return hitThreshold;
    }

    public float getChordThreshold() {
        return chordThreshold;
    }

    public float getLargeChordThreshold() {
        return largeChordThreshold;
    }

    public float getChordProbThreshold() {
        return chordProbThreshold;
    }
}

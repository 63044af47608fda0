// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite is served, but its Java
// classes need the Android-built native libtensorflowlite_jni, which cannot be loaded on the JVM host).
// The app's note model (asset converted_model.tflite) is not in the tree either: this runs only the
// stand-in model file in its place (a text starting "Stand-in"; another model fails to load, as an
// IllegalArgumentException). In place of the model's learnt weights it gives, per spectrum frame of
// the audio-rt stand-in (229 log powers, 30 Hz to 8 kHz on a log scale) and per piano key (A0 to C8),
// the probability that the key starts sounding there: a key sounds in a frame louder than -40 dBFS
// when the band of its pitch is a peak of the spectrum, to the degree of that peak against the frame's
// loudest; the probability is how much that rose since the frame before.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Interpreter implements AutoCloseable {
    private static final int BINS = 229, KEYS = 88, FRAMES = 32;
    private static final double LOW = 30, HIGH = 8000;
    /** ln of the power a -40 dBFS tone gives at its band (2048-sample Hann window). */
    private static final double FLOOR = 2 * Math.log(0.01 * 2048 / 4);

    public static class Options {
        int numThreads = -1;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }
    }

    public Interpreter(ByteBuffer byteBuffer, Options options) {
        byte[] head = new byte[Math.min(8, byteBuffer.remaining())];
        byteBuffer.duplicate().get(head);
        if (!new String(head, StandardCharsets.US_ASCII).equals("Stand-in")) {
            throw new IllegalArgumentException("only the stand-in model runs on this host");
        }
    }

    public int getOutputTensorCount() {
        return 1;
    }

    public Tensor getOutputTensor(int outputIndex) {
        return new Tensor(new int[] {FRAMES, KEYS});
    }

    /** inputs[0]: float[frames * 229] spectrum; outputs[0]: float[frames][88] onset probabilities. */
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        float[] spectrum = (float[]) inputs[0];
        float[][] onsets = (float[][]) outputs.get(0);
        float[] before = new float[KEYS];
        for (int t = 0; t < onsets.length; t++) {
            float loudest = Float.NEGATIVE_INFINITY;
            for (int b = 0; b < BINS; b++) loudest = Math.max(loudest, spectrum[t * BINS + b]);
            float[] sounding = new float[KEYS];
            for (int k = 0; k < KEYS; k++) {
                double pitch = 440 * Math.pow(2, (k - 48) / 12.0);
                int b = (int) Math.max(0, Math.min(BINS - 1, Math.round(Math.log(pitch / LOW) / Math.log(HIGH / LOW) * (BINS - 1))));
                float p = spectrum[t * BINS + b];
                boolean peak = (b == 0 || p >= spectrum[t * BINS + b - 1]) && (b == BINS - 1 || p >= spectrum[t * BINS + b + 1]);
                sounding[k] = loudest >= FLOOR && peak ? (float) Math.exp(p - loudest) : 0;
                onsets[t][k] = Math.max(0, sounding[k] - before[k]);
            }
            before = sounding;
        }
    }

    @Override
    public void close() {
    }
}

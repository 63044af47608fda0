// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite 2.4.0 is served, but its
// Java classes need the Android-built native libtensorflowlite_jni, which cannot be loaded on the JVM
// host, and fail with an UnsatisfiedLinkError). This stand-in has the members the app calls; creating
// an interpreter fails with an IllegalStateException, which callers handle as a model that could not
// be loaded.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter implements AutoCloseable {
    private static final String UNAVAILABLE = "TensorFlow Lite native runtime is not available on this host";

    public static class Options {
        int numThreads = -1;

        public Options setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }
    }

    public Interpreter(ByteBuffer byteBuffer, Options options) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public int getOutputTensorCount() {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public Tensor getOutputTensor(int outputIndex) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    @Override
    public void close() {
    }
}

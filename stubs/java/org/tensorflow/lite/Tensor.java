// Stand-in for TensorFlow Lite's Tensor (see Interpreter.java here: the native runtime cannot run on this
// host, so no Tensor is ever handed out).
package org.tensorflow.lite;

public final class Tensor {
    private final int[] shape;

    Tensor(int[] shape) {
        this.shape = shape;
    }

    public int[] shape() {
        return shape;
    }
}

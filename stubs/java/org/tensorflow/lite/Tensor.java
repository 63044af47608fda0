// Stand-in for TensorFlow Lite's Tensor (see Interpreter.java here): the shape of the stand-in model's output.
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

/*
 * Turns a float array into raw bytes; for example, {1.0f} becomes 00 00 80 3F.
 */
package com.pelnonor.audio.rt.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FloatEncoder {
    /**
     * Four little-endian IEEE 754 bytes per value.
     */
    public static byte[] toBytes(float[] values) {
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        // The float view takes the byte order set just before it and writes straight into the
        // backing array.
        buffer.asFloatBuffer().put(values);
        return buffer.array();
    }
}

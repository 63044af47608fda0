/*
 * Binds the static native methods of this class, through JNA direct mapping, to the "audio-rt"
 * library, loaded and registered when the class initializes.
 */
package com.pelnonor.audio.rt.component.recorder.jni;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

public class TfSpec implements Library {

  public static final NativeLibrary nativeLibrary = NativeLibrary.getInstance("audio-rt");

  static {
    Native.register(TfSpec.class, nativeLibrary);
  }

  public static native int getSpec(float[] input_data, int data_len, float[] output_data, int spec_h, int[] spec_shape);

  public static native void reset();

}

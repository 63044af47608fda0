package com.pelnonor.midilogger;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;

/**
 * Java face of the native midilogger library, bound through JNA direct mapping. The library writes
 * log files into the directory given to init and reports each new file and each error as a C
 * string.
 */
public class MidiloggerLibrary implements Library {

  public static final NativeLibrary nativeLibrary = NativeLibrary.getInstance("midilogger");

  static {
    Native.register(MidiloggerLibrary.class, nativeLibrary);
  }

  /**
   * Called with the path of each new log file.
   */
  public interface NewFileCallback extends Callback {
    void invoke(Pointer path);
  }

  /**
   * Called with the text of each error.
   */
  public interface ErrorCallback extends Callback {
    void invoke(Pointer errorMsg);
  }

  public static native void init(String logDir, NewFileCallback newFileCallback, ErrorCallback errorCallback);

  public static native void logTag(String tag, String msg);
}

// Stand-in for libmidilogger.so, bound by JNA in com.pelnonor.midilogger.MidiloggerLibrary (not
// rebuilt). Skips the JNA binding; init creates the log folder and logTag appends "tag: msg" lines to
// one log file in it. That file is never finished here, so no new-file callback is made.
package shadows;

import com.pelnonor.midilogger.MidiloggerLibrary;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MidiloggerLibrary.class)
public class ShadowMidiloggerLibrary {
    private static File logFile;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized void init(String logDir, MidiloggerLibrary.NewFileCallback newFileCallback,
            MidiloggerLibrary.ErrorCallback errorCallback) {
        new File(logDir).mkdirs();
        logFile = new File(logDir, "midi-" + System.currentTimeMillis() + ".log");
    }

    @Implementation
    protected static synchronized void logTag(String tag, String msg) {
        if (logFile == null) return;
        try (FileWriter w = new FileWriter(logFile, true)) {
            w.write(tag + ": " + msg + "\n");
        } catch (IOException e) {
            // nothing to report to: the library only reports through the error callback it was not given here
        }
    }
}

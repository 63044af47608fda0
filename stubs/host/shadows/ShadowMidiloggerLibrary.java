// Stand-in for libmidilogger.so, bound by JNA in com.pelnonor.midilogger.MidiloggerLibrary (not
// rebuilt). Skips the JNA binding. init hands each log file already in the folder (a log finished by an
// earlier run) to the new-file callback, as a C string, then starts a new log file there; logTag appends
// "tag: msg" lines to it.
package shadows;

import com.pelnonor.midilogger.MidiloggerLibrary;
import com.sun.jna.Memory;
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
        File[] finished = new File(logDir).listFiles();
        new File(logDir).mkdirs();
        logFile = new File(logDir, "midi-" + System.currentTimeMillis() + ".log");
        for (int i = 0; finished != null && i < finished.length; i++) {
            Memory path = new Memory(finished[i].getPath().getBytes().length + 1);
            path.setString(0, finished[i].getPath());
            newFileCallback.invoke(path);
        }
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

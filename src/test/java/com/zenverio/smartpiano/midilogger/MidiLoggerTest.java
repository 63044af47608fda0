/*
 * Writes a log file into the MidiLogger folder on external storage before the app starts. It then
 * runs only the confirm step and checks the first upload recorded by the host's server: its
 * tester, device type and file type. Last, it checks that the file has been removed.
 */
package com.zenverio.smartpiano.midilogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;
import com.google.gson.JsonObject;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MidiLoggerTest {

    @Test
    public void theLoggerStartsWithTheAppAndALogFinishedBeforeIsUploadedThenDeleted() throws Exception {
        // The file must exist before AppHost.run, because the test expects it to be picked up when
        // the app starts.
        File log = new File(Environment.getExternalStorageDirectory(), "MidiLogger/midi-1.log");
        // mkdirs creates the MidiLogger folder; without it Files.write below would throw, since
        // the parent folder does not exist.
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "BLE: onMidiData\n".getBytes());
        AppHost host = new AppHost();
        host.run("tap:confirm");
        // get(0) is the first upload recorded; if none was made it throws
        // IndexOutOfBoundsException and the test fails.
        JsonObject upload = host.server().deviceLogs.get(0);
        assertEquals("smartpiano-android", upload.get("tester").getAsString());
        assertEquals("unknown", upload.get("device_type").getAsString());
        assertEquals("LOG", upload.get("file_type").getAsString());
        // kept only until the server took it
        assertFalse(log.exists());
    }
}

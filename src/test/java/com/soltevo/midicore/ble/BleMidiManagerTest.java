/*
 * Runs BleMidiManager against the piano from StandInPiano.model and checks the order of listener
 * callbacks over one link's life: attach, a key press as data, a drop with its single automatic
 * reconnect, and a user disconnect with no reconnect. Bluetooth LE is first reported as a system
 * feature. The main looper is idled between steps so queued main-thread work runs before the next
 * step.
 */
package com.soltevo.midicore.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.soltevo.midicore.internal.BaseConnectionMgr;
import com.soltevo.midicore.internal.Connection;
import com.soltevo.midicore.internal.ConnectionEventListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import shadows.StandInPiano;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleMidiManagerTest {

    @Test
    public void aPianoConnectsPassesItsPacketsAndIsReconnectedOnceAfterADropButNotAfterADisconnect() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        StandInPiano piano = StandInPiano.model("TOP");
        piano.switchOnBle();
        List<String> seen = new ArrayList<>();
        BleMidiManager ble = new BleMidiManager(RuntimeEnvironment.getApplication());
        ble.addMidiEventListener(new ConnectionEventListener() {
            @Override public void onAttached(BaseConnectionMgr source, Connection connection) {
                seen.add("attached " + connection.getType());
            }
            @Override public void onDetached(BaseConnectionMgr source, Connection connection) {
                seen.add("detached");
            }
            @Override public void onMidiData(BaseConnectionMgr source, Connection connection, byte[] data) {
                seen.add("data " + BleMidiParseUtils.bytesToHexString(data));
            }
            @Override public void onAudioMidiData(BaseConnectionMgr source, Connection connection, List<MidiEvent> events) {
            }
        });
        ble.init();
        ble.connect("5C:31:3E:00:00:01");
        // Lets the queued main-thread work run; the piano is pressed only after that.
        shadowOf(Looper.getMainLooper()).idle();
        piano.press(60, 100);
        // the link drops (a write failed): one reconnect to the piano last connected
        ble.disconnect(true);
        shadowOf(Looper.getMainLooper()).idle();
        // the user disconnects: it stays so
        ble.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        // Connection type 1002 appears for both attaches; the second attach is the reconnect after
        // the drop, and a single detach follows the user's disconnect.
        assertEquals(Arrays.asList("attached 1002", "data 8080903c64", "detached", "attached 1002", "detached"), seen);
    }
}

/*
 * Two Bluetooth tests against a piano the host advertises over BLE. The first walks the screen
 * through scan, connect, closing the connect dialog and a second tap. It reads the last four
 * screen dumps as those steps in order, then checks the MIDI layer is disconnected. The second
 * test registers a listener on the shared MidiDevice before connecting. It then feeds one BLE-MIDI
 * packet straight into the advertised device's input and expects both keys of the chord to arrive.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltevo.midicore.Constants.Event;
import com.soltevo.midicore.MidiDevice;
import com.zenverio.smartpiano.MidiDeviceManager;
import host.AppHost;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import jp.kshoji.blemidi.BleMidiDeviceManager;
import jp.kshoji.blemidi.device.MidiInputDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class BluetoothTest {
    private static final String LOGIN = "tap:confirm;type:et_mobile=13800000000;tap:verify;"
            + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;";

    @Test
    public void theBluetoothScreenListsConnectsAndDisconnectsThePiano() throws Exception {
        AppHost host = new AppHost();
        // The script ends with allow, tap on the piano, close and tap again; the dumps at size
        // minus 4 to size minus 1 are read as those four steps, so adding a step at the end shifts
        // every index below.
        host.run(LOGIN + "tap:Tab bottom my;piano:ble;tap:bluetooth setting;allow;tap:Smart Piano TOP;tap:close;tap:Smart Piano TOP");
        List<String> screens = host.screens();
        // after the location permission is allowed, the scan finds the piano
        assertTrue(screens.get(screens.size() - 4).contains("text: Smart Piano TOP\n   text: 5C:31:3E:00:00:01"));
        // tapping it connects over Bluetooth: the piano's name and the server's connect message
        assertTrue(screens.get(screens.size() - 3).contains("dialog com.zenverio.smartpiano.ui.widget.ConnectDialog"));
        assertTrue(screens.get(screens.size() - 2).contains("text: Bluetooth device status connected"));
        // tapping it again disconnects
        assertFalse(screens.get(screens.size() - 1).contains("status connected"));
        // Besides the screen text, the disconnect is checked in MidiDeviceManager itself.
        assertFalse(MidiDeviceManager.isConnected());
        assertEquals(1000, MidiDevice.getInstance().getConnectType());
    }

    @Test
    public void aChordPlayedOnThePianoOverBluetoothReachesTheAppWithAllItsKeys() throws Exception {
        // A TreeSet sorts the keys and drops repeats, so comparing it with the set of 60 and 64
        // ignores the order of arrival.
        Set<Integer> pressed = new TreeSet<>();
        // The listener is added to the singleton before the app runs, so it is in place before any
        // note arrives.
        MidiDevice.getInstance().addMidiEventListener((event, args) -> {
            // Only PRESS_KEY events are kept, with args[0] taken as the key number.
            if (event == Event.PRESS_KEY) pressed.add(args[0]);
        });
        AppHost host = new AppHost();
        // start: opens the Bluetooth activity without a login; tap:close dismisses the connect
        // dialog before the packet is fed.
        host.run("tap:confirm;start:com.zenverio.smartpiano.ui.mine.bluetooth.MyBluetoothActivity;"
                + "piano:ble;allow;tap:Smart Piano TOP;tap:close");
        // keys played together come in one BLE-MIDI packet: header, then a timestamp before each note-on
        ((MidiInputDevice) BleMidiDeviceManager.advertised("5C:31:3E:00:00:01")[1]).receive(new byte[] {
                (byte) 0x80, (byte) 0x80, (byte) 0x90, 60, 100, (byte) 0x80, (byte) 0x90, 64, 100});
        // The packet holds two note-ons, key 60 and key 64, each at velocity 100, with a timestamp
        // byte before each; if the second were lost after its timestamp, the set would hold only
        // 60.
        assertEquals(new TreeSet<>(Arrays.asList(60, 64)), pressed);
        // The piano is unplugged after the check, so the test does not end with it connected.
        host.then("piano:unplug");
    }
}

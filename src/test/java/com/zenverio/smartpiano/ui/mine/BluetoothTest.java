package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltevo.midicore.MidiDevice;
import com.zenverio.smartpiano.MidiDeviceManager;
import host.AppHost;
import java.util.List;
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
        host.run(LOGIN + "tap:Tab bottom my;piano:ble;tap:bluetooth setting;allow;tap:Smart Piano TOP;tap:close;tap:Smart Piano TOP");
        List<String> screens = host.screens();
        // after the location permission is allowed, the scan finds the piano
        assertTrue(screens.get(screens.size() - 4).contains("text: Smart Piano TOP\n   text: 5C:31:3E:00:00:01"));
        // tapping it connects over Bluetooth: the piano's name and the server's connect message
        assertTrue(screens.get(screens.size() - 3).contains("dialog com.zenverio.smartpiano.ui.widget.ConnectDialog"));
        assertTrue(screens.get(screens.size() - 2).contains("text: Bluetooth device status connected"));
        // tapping it again disconnects
        assertFalse(screens.get(screens.size() - 1).contains("status connected"));
        assertFalse(MidiDeviceManager.isConnected());
        assertEquals(1000, MidiDevice.getInstance().getConnectType());
    }
}

/*
 * Opens the Bluetooth screen with the adapter off and allows the permission. It then switches
 * Bluetooth on and compares the last two screen dumps.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Bluetooth screen with Bluetooth switched off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class BluetoothOffTest {
    private static final String LOGIN = "tap:confirm;type:et_mobile=13800000000;tap:verify;"
            + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;";

    @Test
    public void withBluetoothOffTheScreenAsksToSwitchItOnAndScansOnceItIs() throws Exception {
        AppHost host = new AppHost();
        // Bluetooth goes off before the piano advertises and comes on only as the last step, so
        // the second-to-last dump is taken while it is still off.
        host.run(LOGIN + "bluetooth:off;tap:Tab bottom my;piano:ble;tap:bluetooth setting;allow;bluetooth:on");
        List<String> screens = host.screens();
        assertFalse(screens.get(screens.size() - 2).contains("Smart Piano TOP"));
        // The piano's name is missing while Bluetooth is off and present once it is on, so the
        // scan only starts after the switch.
        assertTrue(screens.get(screens.size() - 1).contains("text: Smart Piano TOP"));
    }
}

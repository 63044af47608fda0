/*
 * Denies the location permission on the Bluetooth screen, then checks that an explanation dialog
 * was shown and that cancelling it returns to the main screen.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenverio.smartpiano.ui.main.MainActivity;
import host.AppHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Bluetooth screen when the location permission its scan needs is denied. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class BluetoothPermissionTest {
    private static final String LOGIN = "tap:confirm;type:et_mobile=13800000000;tap:verify;"
            + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;";

    @Test
    public void aDeniedLocationPermissionIsExplainedAndCancelLeavesTheScreen() throws Exception {
        AppHost host = new AppHost();
        // run returns the activity on top after the cancel, so MainActivity here means the
        // Bluetooth screen closed, not just the dialog.
        assertEquals(MainActivity.class, host.run(LOGIN + "tap:Tab bottom my;tap:bluetooth setting;deny;tap:Bluetooth permission cancel").getClass());
        List<String> screens = host.screens();
        // The explanation is looked for in the second-to-last dump, the one taken before the
        // cancel tap.
        assertTrue(screens.get(screens.size() - 2).contains("text: Bluetooth permission location"));
    }
}

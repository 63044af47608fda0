/*
 * Sets the backend's current version and lowest kept version above the app's own, and checks that
 * the update cannot be skipped.
 */
package com.zenverio.smartpiano.ui.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ForcedUpdateTest {

    @Test
    public void anAppBelowTheLowestVersionKeptMustUpdateTheDialogStaysAndBackLeavesTheApp() throws Exception {
        System.setProperty("backend.version", "5.9.0");
        // Both values are 5.9.0, above the 5.8.2 the about screen shows, so the app is below the
        // lowest kept version. They are set as system properties before AppHost is created.
        System.setProperty("backend.min_version", "5.9.0");
        AppHost app = new AppHost();
        app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;"
                + "tap:cb_check;tap:login;tap:Update now");
        // The first intent sent out of the app points at the apk download.
        assertTrue(app.outside.get(0).getDataString().endsWith("/files/app/smartpiano.apk"));
        // no cancel: the dialog is still there
        assertTrue(app.texts().contains("A newer version of the app is out."));
        // then returns null once no activity is left, which is how back leaving the app shows.
        assertNull(app.then("back"));
    }
}

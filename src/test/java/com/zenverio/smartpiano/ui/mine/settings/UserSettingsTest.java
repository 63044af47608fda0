/*
 * Drives the settings screen in one script: it toggles the push switch, opens the unregister
 * dialog and closes it, goes back and logs out. Afterwards it checks the stored push flag and
 * searches every shown dialog for the unregister one to read its phone text. It also checks that
 * logging out reaches the login screen and still holds when a new AppHost starts.
 */
package com.zenverio.smartpiano.ui.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.widget.UserUnregisterDialog;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserSettingsTest {

    @Test
    public void settingsKeepThePushSwitchShowHowToUnregisterAndLoggingOutEndsAtLogin() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom my;tap:ll_account;"
                + "tap:ll_settings;tap:cb_push;tap:unregister;tap:closed;back;tap:ll_quit_login");
        // pushStatus is read from the smart_piano preferences with false as the default, so the
        // assert fails both when the tap stored false and when nothing was stored.
        assertTrue(top.getSharedPreferences("smart_piano", Context.MODE_PRIVATE).getBoolean("pushStatus", false));
        Dialog unregister = null;
        // getShownDialogs lists every dialog shown during the test, and the loop keeps the last
        // UserUnregisterDialog among them; if none was shown, unregister stays null and the next
        // line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UserUnregisterDialog) unregister = d;
        assertEquals(top.getString(R.string.dialog_cancellation_number),
                ((TextView) unregister.findViewById(R.id.tv_phone_num)).getText().toString());
        // top is the activity left after ll_quit_login, so logging out must have ended on
        // LoginActivity.
        assertEquals(LoginActivity.class, top.getClass());
        assertFalse(AccountStore.isLoggedIn());
        // the next start shows the login screen
        assertEquals(LoginActivity.class, new AppHost().run("").getClass());
    }
}

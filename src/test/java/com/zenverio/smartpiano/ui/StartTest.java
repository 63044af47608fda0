/*
 * Robolectric tests that drive the whole app through AppHost scripts, starting from a cold launch,
 * and check which activity ends up on top. One path accepts the privacy dialog, signs in with a
 * mobile number and an SMS code, and checks the main screen's four tabs and the views filled from
 * the backend. The other path opens the app through a deep link whose action has no id, and
 * expects the splash screen with no action stored.
 */
package com.zenverio.smartpiano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.WebActionPrefs;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void newUserAcceptsPrivacySignsInBySmsAndReachesTheFourTabs() throws Exception {
        // LoginTest types the literal 000000 and is refused; the @sms: form used here lets the
        // login go through to MainActivity.
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login");
        assertEquals(MainActivity.class, top.getClass());
        TabLayout tabs = top.findViewById(R.id.bottom_tab);
        // The count is asserted exactly, so adding or removing a bottom tab fails this test.
        assertEquals(4, tabs.getTabCount());
        // the tabs show the backend's data: the kid course's progress and the signed-in user
        TextView kidAction = top.findViewById(R.id.cv_course_kid).findViewById(R.id.btn_course_action);
        assertEquals(top.getString(R.string.rush_continue_learn), kidAction.getText().toString());
        assertEquals("user1", ((TextView) top.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void aLinkThatLostItsIdStillStartsTheApp() throws Exception {
        // the app starts as from its icon (the privacy dialog first) and keeps no action for later
        Activity top = new AppHost().run("link:smartpiano://open?action=0&from=share");
        assertEquals(SplashActivity.class, top.getClass());
        // A null from getData shows the link's action was not saved to be run after the user signs
        // in.
        assertNull(WebActionPrefs.getData());
    }
}

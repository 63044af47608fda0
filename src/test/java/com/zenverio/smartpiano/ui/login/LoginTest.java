/*
 * Runs one login script with three refused attempts, then opens the privacy policy link, and
 * afterwards checks the toast each refusal left. A seven-digit number fails the format check. A
 * login without the agreement box ticked shows the agreement reminder. A made-up code is rejected
 * with the backend's message.
 */
package com.zenverio.smartpiano.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.web.LocalWebActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    @Test
    public void aShortNumberAMissingTickAndAWrongCodeAreRefusedAndTheLinksOpenTheirPages() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=1380000;tap:verify;"
                + "type:et_mobile=13800000000;tap:verify;type:et_verify_code=000000;tap:login;"
                + "tap:cb_check;tap:login;tap:User privacy policy");
        // showedToast searches every toast shown during the run, not just the latest, so these
        // three checks pass whatever order the toasts came in.
        assertTrue(ShadowToast.showedToast(top.getString(R.string.hint_mobile_format)));
        assertTrue(ShadowToast.showedToast("请阅读《用户服务协议》和《隐私政策》"));
        assertTrue(ShadowToast.showedToast("wrong verification code"));
        // the privacy link opens its page, which the app ships
        assertEquals(LocalWebActivity.class, top.getClass());
        WebView page = top.findViewById(R.id.web_webview);
        assertEquals("file:///android_asset/pelnonor_privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        // Opening and closing the asset throws if the HTML is not in the app's assets, so the page
        // the WebView loaded must really ship with the app.
        top.getAssets().open("pelnonor_privacy_policy.html").close();
    }
}

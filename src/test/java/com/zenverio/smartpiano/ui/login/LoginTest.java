package com.zenverio.smartpiano.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
    public void aWrongSmsCodeIsToldAndKeepsTheUserOnTheLoginScreen() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=000000;tap:cb_check;tap:login");
        assertEquals(LoginActivity.class, top.getClass());
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
    }
}

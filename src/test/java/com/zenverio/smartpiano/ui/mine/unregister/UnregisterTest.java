package com.zenverio.smartpiano.ui.mine.unregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnregisterTest {

    @Test
    public void anUnregisteredAccountIsCleanedOutAndEndsAtLogin() throws Exception {
        // nothing in the app opens the unregister screen (settings show how to unregister by phone): Android starts it
        AppHost app = new AppHost();
        assertEquals(UnregisterActivity.class, app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;"
                + "start:com.zenverio.smartpiano.ui.mine.unregister.UnregisterActivity;tap:btn_unregister").getClass());
        // the agreement not ticked: the button is off, no confirm dialog
        assertFalse(app.texts().contains("是否确定要注销账号？"));
        assertTrue(AccountStore.isLoggedIn());

        assertEquals(LoginActivity.class, app.then("tap:cb_check;tap:btn_unregister;tap:Confirm").getClass());
        assertFalse(AccountStore.isLoggedIn());
    }
}

/*
 * On a large-screen configuration, a WeChat user skips the mobile binding at login and later binds
 * a number from the account screen, which then shows it masked.
 */
package com.zenverio.smartpiano.ui.login.bindmobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "large")
public class BindMobileTabletTest {

    @Test
    public void aWechatUserWhoSkipsBindsAMobileLaterOnATablet() throws Exception {
        // The unbind tap comes right after the WeChat login and before any number is typed; the
        // number is only entered later, through the ll_mobile row.
        Activity top = new AppHost().run("tap:confirm;tap:cb_check;tap:login wechat;tap:unbind;"
                + "tap:Tab bottom my;tap:ll_account;tap:ll_mobile;"
                + "type:et_mobile=13800000002;tap:verify;type:et_verify_code=@sms:13800000002;tap:bind");
        assertEquals(AccountInfoActivity.class, top.getClass());
        assertEquals("138****0002", ((TextView) top.findViewById(R.id.tv_mobile_bind)).getText().toString());
    }
}

/*
 * Signs in a new WeChat user, binds a mobile number with an SMS code, then opens the account
 * screen from the my tab and unbinds WeChat there. The checks read the account screen's masked
 * mobile and the WeChat row's text after the unbind.
 */
package com.zenverio.smartpiano.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.accountinfo.AccountInfoActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WechatLoginTest {

    @Test
    public void aNewWechatUserBindsAMobileReachesTheMainScreenAndCanUnbindWechat() throws Exception {
        Activity top = new AppHost().run("tap:confirm;tap:cb_check;tap:login wechat;"
                + "type:et_mobile=13800000001;tap:verify;type:et_verify_code=@sms:13800000001;tap:bind;"
                + "tap:Tab bottom my;tap:ll_account;tap:ll_wechat;tap:Mine unbind confirm");
        assertEquals(AccountInfoActivity.class, top.getClass());
        // the WeChat account now has the mobile number; WeChat itself is unbound again
        assertEquals("138****0001", ((TextView) top.findViewById(R.id.tv_mobile_bind)).getText().toString());
        // After the unbind, the WeChat row shows the mine_unbind text, the same label an unbound
        // account shows.
        assertEquals(top.getString(R.string.mine_unbind), ((TextView) top.findViewById(R.id.tv_wechat_bind)).getText().toString());
    }
}

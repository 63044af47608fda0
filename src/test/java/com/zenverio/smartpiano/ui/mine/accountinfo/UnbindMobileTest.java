/*
 * Signs in by SMS, binds WeChat through ll_wechat, unbinds the mobile after a fresh SMS
 * verification and then tries to unbind WeChat. The order matters. With WeChat bound first, the
 * mobile can be removed; after that WeChat is the only binding left, so the final tap must be
 * refused. The labels on both rows and the text of the last dialog show that outcome.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnbindMobileTest {

    @Test
    public void anSmsUserBindsWechatThenUnbindsTheMobileAndMayNotUnbindWechatToo() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom my;tap:ll_account;"
                + "tap:ll_wechat;back;tap:ll_mobile;tap:Mine unbind confirm;"
                + "tap:verify;type:et_verify_code=@sms:13800000000;tap:complete;back;tap:ll_wechat");
        assertEquals(AccountInfoActivity.class, top.getClass());
        // The expected labels come from resources: after the script, the mobile row reads
        // R.string.mine_unbind and the WeChat row reads R.string.mine_bind.
        assertEquals(top.getString(R.string.mine_unbind), ((TextView) top.findViewById(R.id.tv_mobile_bind)).getText().toString());
        assertEquals(top.getString(R.string.mine_bind), ((TextView) top.findViewById(R.id.tv_wechat_bind)).getText().toString());
        // the last way to sign in stays: unbinding WeChat is refused
        BindResultDialog dialog = (BindResultDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog shown, so the cast fails the test if anything
        // other than a BindResultDialog appeared after the final WeChat tap.
        assertEquals(top.getString(R.string.bind_error), ((TextView) dialog.findViewById(R.id.tv_result_text)).getText().toString());
    }
}

/*
 * A user who signed in by SMS follows a link marked as from WeChat. The app asks to bind WeChat
 * first, and after the bind it opens the album named by the link's id.
 */
package com.zenverio.smartpiano.ui.login.bindwechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BindWechatTest {

    @Test
    public void aLinkFromWechatHasAnSmsUserBindWechatBeforeItOpens() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;"
                + "link:smartpiano://open?action=0&id=101&from=wechat;tap:bind wechat");
        // The bind is checked before the activity because the link's target opens only after the
        // bind.
        assertTrue(AccountStore.isBindWechat());
        // then the main screen opens what the link asked for
        assertEquals(AlbumDetailActivity.class, top.getClass());
    }
}

/*
 * Runs one script that signs in and edits the nickname, sex and avatar on the account screen. It
 * then backs out and reopens that screen before reading its fields. Because the values are read
 * after reopening, they have to come from what was saved, not from the edit dialogs that are still
 * in memory.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountInfoTest {

    @Test
    public void theNicknameSexAndAvatarChangeAndShowAfterReopening() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom my;tap:ll_account;"
                + "tap:ll_nickname;type:et_nickname=Ann;tap:tv_nickname_confirm;tap:ll_sex;tap:Sex woman;"
                + "tap:ll_avatar;tap:Avatar gallery;back;tap:ll_account");
        assertEquals(AccountInfoActivity.class, top.getClass());
        // getText returns a CharSequence, so it is turned into a String before being compared with
        // the typed Ann.
        assertEquals("Ann", ((TextView) top.findViewById(R.id.tv_nickname)).getText().toString());
        // The expected text is read from R.string.sex_woman, so the check keeps working under
        // whatever locale the resources resolve to.
        assertEquals(top.getString(R.string.sex_woman), ((TextView) top.findViewById(R.id.tv_sex)).getText().toString());
        // the photo picked in the gallery was uploaded and is served back by the backend
        assertTrue(AccountStore.getAvatar().contains("/files/uploads/"));
    }
}

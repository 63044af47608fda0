/*
 * Opens a kara from the second page of the kara list, goes back, picks Advanced under Course
 * difficulty and opens Amazing Grace from the filtered list. Only the last player is checked,
 * through the name carried in its playData extra.
 */
package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class KaraListTest {

    @Test
    public void aKaraOfTheSecondPageAndOneOfALevelOpenTheKaraPlayer() throws Exception {
        // Old MacDonald is the 35th kara, on the second page; Amazing Grace shows at the top once level 2 is chosen
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:Kara title;scroll:rv_data_set;tap:Old MacDonald;back;"
                + "tap:Course difficulty;tap:Advanced;tap:Amazing Grace");
        assertEquals(KaraPlayerActivity.class, top.getClass());
        // A missing playData extra gives null here, so the name check below would throw rather
        // than report a mismatch.
        PlayData played = top.getIntent().getParcelableExtra("playData");
        assertEquals("Amazing Grace", played.getName());
    }
}

/*
 * Opens Happy Birthday from the kara list and checks that the playing engine's config names a
 * folder holding keyguide.mid. It then reports to the player a collect state of false for id 7 and
 * expects control 8 to receive value true. The answer sent back is therefore the opposite of the
 * state that was reported. The same engine object is kept across both steps so its recorded
 * controls can be read.
 */
package com.zenverio.smartpiano.ui.score.kara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import host.AppHost;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shadows.ShadowSmartpianoPlayers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class KaraPlayerTest {

    @Test
    public void aKaraFromItsListIsDownloadedAndPlaysAndItsFavouriteIsKept() throws Exception {
        AppHost host = new AppHost();
        Activity top = host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:Kara title;tap:Happy Birthday");
        assertEquals(KaraPlayerActivity.class, top.getClass());
        // playing() returns the engine currently playing, and its config is the JSON string the
        // player was started with.
        ShadowSmartpianoPlayers.Engine engine = ShadowSmartpianoPlayers.playing();
        assertTrue(new File(new JSONObject(engine.config).getString("path"), "keyguide.mid").isFile());

        host.then("player:COLLECT_STATE_NEED_TO_CHANGE={id:7,collected:false}");
        // ctrls holds the text sent to each control number; entry 8 must be exactly this JSON, so
        // a change in key order or spacing fails the test.
        assertEquals("{\"value\":true}", engine.ctrls.get(8));
    }
}

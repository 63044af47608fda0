/*
 * Runs one signed-in session that opens a score, records a take and saves it, then checks the JSON
 * the player engine is sent: first the take as submitted, then the best result asked for
 * afterwards. The engine is fetched once and read again after host.then, so both checks look at
 * the same player.
 */
package com.zenverio.smartpiano.ui.score.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shadows.ShadowSmartpianoPlayers;

/**
 * Robolectric runs the test on the JVM with native graphics and a 400dp by 800dp screen, the setup
 * shared by the other screen tests here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CorrectionTest {

    @Test
    public void aCorrectionTakeIsScoredByTheBackendAndItsBestResultComesBackToThePlayer() throws Exception {
        AppHost host = new AppHost();
        host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom score;tap:Ode to Joy;player:START_RECORD={type:0,mode:1};piano:key=64;piano:release=64;"
                + "player:STOP_RECORD;player:SAVE_RECORD={id:1,sid:3,type:0,name:'Ode to Joy',total:90,rhythm:80,"
                + "accurateness:85,hand:2,beats:16}");
        ShadowSmartpianoPlayers.Engine engine = ShadowSmartpianoPlayers.playing();
        // Control slot 10 carries the submitted take as JSON, and its sid must be the sid:3 that
        // SAVE_RECORD gave.
        JSONObject submitted = new JSONObject(engine.ctrls.get(10));
        assertEquals(3, submitted.getInt("sid"));
        // Nothing earlier in this session has scored this score, so this first take is expected to
        // count as the best.
        assertTrue(submitted.getBoolean("best"));

        // the best result comes back with the take's MIDI file, downloaded from the backend
        host.then("player:REQUEST_BEST_PLAY_RESULT={id:1}");
        JSONObject best = new JSONObject(engine.ctrls.get(12));
        // The 90 is the total that SAVE_RECORD sent, so the best result that came back is this
        // same take.
        assertEquals(90, best.getInt("total"));
        // The file must exist on disk, which shows the MIDI was downloaded and not only named by a
        // path.
        assertTrue(new File(best.getString("mid_path")).isFile());
    }
}

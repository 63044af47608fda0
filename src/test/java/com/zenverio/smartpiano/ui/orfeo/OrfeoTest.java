/*
 * Signs in, opens the Orfeo course, passes the guide and taps level 2, then checks the player
 * screen. The JSON in the play extra must carry the stage, a baseURL equal to the
 * smartpiano.api.url system property and the session token from AccountStore. The engine behind
 * the activity's player field must be playing with that exact JSON as its config.
 */
package com.zenverio.smartpiano.ui.orfeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import host.AppHost;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import shadows.ShadowSmartpianoPlayers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrfeoTest {

    @Test
    public void aPlanetOfTheClassicEditionStartsTheOrfeoPlayerOnItsStage() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:cv_course_orfeo;"
                + "tap:iv_switch_guide;tap:btn_guide_start;tap:orfeo_level_2");
        assertEquals(OrfeoPlayerActivity.class, top.getClass());
        JSONObject play = new JSONObject(top.getIntent().getStringExtra("play"));
        assertEquals(2, play.getInt("stage"));
        assertEquals(System.getProperty("smartpiano.api.url"), play.getString("baseURL"));
        assertEquals(AccountStore.getToken(), play.getString("token"));
        // player is read by reflection, so renaming that field breaks the test; Shadow.extract
        // returns the ShadowSmartpianoPlayers.Engine shadowing that object.
        ShadowSmartpianoPlayers.Engine engine = Shadow.extract(ReflectionHelpers.getField(top, "player"));
        assertTrue(engine.playing);
        // The config is compared as a string, so the JSON the engine receives must match the
        // intent extra character for character.
        assertEquals(top.getIntent().getStringExtra("play"), engine.config);
    }
}

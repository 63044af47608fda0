/*
 * Follows an integrated course from the video tab's course tab to the score player, and checks
 * what the player was started with. The player's intent carries a JSON string extra named play.
 * Its id names the lesson's score, and its path is a directory that must already contain score.mid
 * when the player opens.
 */
package com.zenverio.smartpiano.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import host.AppHost;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class IntegratedCourseTest {

    @Test
    public void anIntegratedCourseOpensWithItsLessonsAndALessonsScoreStartsThePlayer() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom video;"
                + "tap:Tab course integrated;tap:iv_collection_cover;tap:tv_score");
        assertEquals(ScorePlayerActivity.class, top.getClass());
        // the first lesson of course 201 as the replacement lists it: Twinkle Twinkle Little Star (3)
        JSONObject play = new JSONObject(top.getIntent().getStringExtra("play"));
        assertEquals(3, play.getInt("id"));
        // isFile is false both when the path is absent and when score.mid is a directory, so the
        // score file itself has to exist.
        assertTrue(new File(play.getString("path"), "score.mid").isFile());
    }
}

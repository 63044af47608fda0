/*
 * Plays a score once from the score tab, then opens the play-record list from the Mine side and
 * checks that the score is listed and reopens in the player. The list can only hold the score
 * because of the earlier play, so run must come before the then calls on the same AppHost.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class PlayRecordTest {

    @Test
    public void aPlayedScoreIsInThePlayRecordsAndOpensFromThere() throws Exception {
        AppHost app = new AppHost();
        app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;"
                + "tap:cb_check;tap:login;tap:Tab bottom score;tap:Ode to Joy");
        // back leaves the player that the run script opened; the screen reached through
        // iv_play_record must then be PlayRecordActivity.
        assertEquals(PlayRecordActivity.class, app.then("back;tap:iv_play_record").getClass());
        assertTrue(app.texts().contains("Ode to Joy"));

        Activity player = app.then("tap:Ode to Joy");
        assertEquals(ScorePlayerActivity.class, player.getClass());
        // The reopened player receives its song through the playData parcelable, and the test
        // expects that song to carry id 1; a missing extra would give null and throw here.
        assertEquals(1, ((PlayData) player.getIntent().getParcelableExtra("playData")).getSong().songId);
    }
}

/*
 * Opens a score from the featured collection, returns to the score tab with two back steps, then
 * opens the first song of the pop chart. Only the last player is checked: the name in its playData
 * extra must be Ode to Joy.
 */
package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.zenverio.smartpiano.ui.common.PlayData;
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
public class FeaturedAndChartsTest {

    @Test
    public void aScoreOpensFromTheFeaturedCollectionAndFromTheCharts() throws Exception {
        // the featured collection's first score, back to the score tab, then the first chart's first song
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:Featured title;tap:score;back;back;tap:Pop charts title;tap:tv_pop1");
        assertEquals(ScorePlayerActivity.class, top.getClass());
        // getParcelableExtra returns null when playData is missing, and the next line then throws
        // instead of failing on the name.
        PlayData played = top.getIntent().getParcelableExtra("playData");
        assertEquals("Ode to Joy", played.getName());
    }
}

/*
 * Checks one search from end to end: the collection tab opens an album and back returns to the
 * results, then a score from the singles tab opens in the score player with its MIDI file on hand.
 */
package com.zenverio.smartpiano.ui.search;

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
public class SearchResultTest {

    @Test
    public void aWordListsItsCollectionsAndScoresAndAScoreOpensInThePlayer() throws Exception {
        // the collection opens its album (back returns to the results), then a score opens in the player
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "type:et_search=Beethoven;ime:et_search;tap:Tab collection;tap:Beethoven Favourites;back;"
                + "tap:Tab singles;tap:Fur Elise");
        // The screen on top at the end must be the player itself, not the search results.
        assertEquals(ScorePlayerActivity.class, top.getClass());
        // The player gets its score as a JSON string in the play extra, and its path names a
        // folder that must hold score.mid.
        JSONObject play = new JSONObject(top.getIntent().getStringExtra("play"));
        assertTrue(new File(play.getString("path"), "score.mid").isFile());
    }
}

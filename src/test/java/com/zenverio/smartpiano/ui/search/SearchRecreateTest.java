/*
 * Checks that recreating the search screen after a search keeps the result pages on show and does
 * not bring the hot words back on top of them.
 */
package com.zenverio.smartpiano.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class SearchRecreateTest {

    @Test
    public void aRecreatedSearchScreenShowsTheResultPagesAndNotTheHotWordsOverThem() throws Exception {
        // a turned screen (or one Android let go and brings back) is recreated from its saved state
        AppHost app = new AppHost();
        Activity top = app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "type:et_search=Beethoven;ime:et_search");
        // Canon marks the hot-word view (SearchHistoryTest taps it as a hot word), so it must be
        // absent both before and after the rebuild.
        assertFalse(app.texts().contains("Canon"));
        // recreate() rebuilds the activity from its saved state, and the wait step gives the
        // rebuilt screen time to settle before its texts are read.
        top.recreate();
        app.then("wait:500");
        assertEquals(SearchActivity.class, app.top().getClass());
        // The singles tab label being present shows the result tabs came back.
        assertTrue(app.texts().contains("Tab singles"));
        assertFalse(app.texts().contains("Canon"));
    }
}

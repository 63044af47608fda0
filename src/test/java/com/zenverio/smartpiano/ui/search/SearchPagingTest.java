/*
 * Checks that the search result list loads further pages as it is scrolled to its end, until it
 * holds every match.
 */
package com.zenverio.smartpiano.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.zenverio.smartpiano.R;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class SearchPagingTest {

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfScores() throws Exception {
        // "e" matches 64 scores of the data set: pages of 30, 30, then the rest
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "type:et_search=e;ime:et_search;scroll:rv_data_set;scroll:rv_data_set");
        // The list is looked up inside view_pager_score, so the count belongs to the results page
        // and not to another view with the same id.
        RecyclerView list = top.findViewById(R.id.view_pager_score).findViewById(R.id.rv_data_set);
        // With pages of 30, the first load gives 30, one scroll gives 60 and the second gives 64;
        // with one scroll fewer the count would stop at 60.
        assertEquals(64, list.getAdapter().getItemCount());
    }
}

/*
 * Checks that clearing the search history lasts: two words are searched, the history is cleared
 * and the screen is left, and on reopening search the history list is empty.
 */
package com.zenverio.smartpiano.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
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
public class SearchHistoryClearTest {

    @Test
    public void clearingTheHistoryEmptiesItAlsoOnReopening() throws Exception {
        // Two words go in before the clear, so an empty list afterwards shows that more than one
        // entry was removed, not only the newest.
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "type:et_search=Beethoven;ime:et_search;type:et_search=Canon;ime:et_search;tap:cancel search;"
                + "tap:clear;back;tap:tv_search");
        assertEquals(SearchActivity.class, top.getClass());
        // The history list holds one child row per keyword, so zero children means no keyword is
        // left.
        assertEquals(0, ((ViewGroup) top.findViewById(R.id.ll_history)).getChildCount());
    }
}

/*
 * Checks the search history across reopening the search screen: a typed word and a hot word tapped
 * on the next visit both go into it, and deleting one of them leaves the other.
 */
package com.zenverio.smartpiano.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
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
public class SearchHistoryTest {

    @Test
    public void searchedWordsStayInTheHistoryAndOneKeywordIsDeleted() throws Exception {
        // a typed word, then on reopening a hot word; the newest keyword (the hot word) is deleted
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "type:et_search=Beethoven;ime:et_search;back;tap:tv_search;tap:Canon;tap:cancel search;"
                + "tap:iv_delete;back;tap:tv_search");
        assertEquals(SearchActivity.class, top.getClass());
        ViewGroup history = top.findViewById(R.id.ll_history);
        // Two keywords went in and one was deleted, so exactly one row should be left.
        assertEquals(1, history.getChildCount());
        // The row is found by its tv_keyword view, and the remaining word must be the one typed
        // first.
        assertEquals("Beethoven", ((TextView) history.getChildAt(0).findViewById(R.id.tv_keyword)).getText().toString());
    }
}

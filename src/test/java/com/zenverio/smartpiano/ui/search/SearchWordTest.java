/*
 * Checks two edge cases of submitting a search: with nothing typed the word is refused with a
 * toast, and a word that matches nothing hides the result list and shows a message that names the
 * word.
 */
package com.zenverio.smartpiano.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class SearchWordTest {

    @Test
    public void anEmptyWordIsRefusedAndAWordWithoutMatchShowsTheEmptyView() throws Exception {
        // The first ime step comes before any word is typed, so it acts on an empty field; zzz is
        // typed and submitted only after that.
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:tv_search;"
                + "ime:et_search;type:et_search=zzz;ime:et_search");
        // ShadowToast checks whether a toast with this text was shown at any point, so it still
        // holds after the later search.
        assertTrue(ShadowToast.showedToast(top.getString(R.string.search_keyword_empty)));
        View page = top.findViewById(R.id.view_pager_score);
        // No match must hide the result list completely (GONE), not just leave it empty.
        assertEquals(View.GONE, page.findViewById(R.id.rv_content).getVisibility());
        // The expected message is the resource's format string filled in with the searched word,
        // zzz.
        assertEquals(top.getString(R.string.no_search_result_with_keyword, "zzz"),
                ((TextView) page.findViewById(R.id.tv_exception)).getText().toString());
    }
}

/*
 * Walks the score library. It sorts scores by latest and scrolls twice before tapping Ode to Joy,
 * then does the same for albums before tapping Classics for Beginners. Finally it filters by
 * children's songs at the advanced level. That last filter matches no album, so the final screen
 * must show its empty view with the no-results text and hide the list.
 */
package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.score.album.AlbumsActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CategoryTest {

    @Test
    public void latestFirstPagesToTheOldestScoreAndAlbumAndAFilterWithoutAlbumsShowsTheEmptyView() throws Exception {
        // latest first, Ode to Joy (the oldest of 40 scores) and Classics for Beginners (of 31 albums)
        // are on the second pages; no children's album is advanced
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:Score library;tap:rb latest;scroll:rv_data_set;scroll:rv_data_set;tap:Ode to Joy;back;"
                + "tap:rb albums;scroll:rv_data_set;scroll:rv_data_set;tap:Classics for Beginners;back;"
                + "tap:iv_category_more;tap:Children's songs;tap:Advanced");
        assertEquals(AlbumsActivity.class, top.getClass());
        TextView empty = top.findViewById(R.id.tv_exception);
        // Both the message and the list are checked, because showing tv_exception without hiding
        // rv_content would still pass a check on the text alone.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(top.getString(R.string.no_search_result), empty.getText().toString());
        // GONE is expected rather than INVISIBLE, so the empty list takes up no layout space.
        assertEquals(View.GONE, top.findViewById(R.id.rv_content).getVisibility());
    }
}

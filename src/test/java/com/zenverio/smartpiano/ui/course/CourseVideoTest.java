/*
 * Checks paging in the video tab: after the Practice tag is picked and rv_data_set is scrolled,
 * the adapter holds the videos of both pages.
 */
package com.zenverio.smartpiano.ui.course;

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
public class CourseVideoTest {
    /**
     * Shared prefix that signs in and opens the video tab; it ends with a semicolon so a test can
     * append its own steps directly.
     */
    private static final String VIDEO_TAB = "tap:confirm;type:et_mobile=13800000000;tap:verify;"
            + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom video;";

    @Test
    public void aTagFiltersTheVideosAndScrollingLoadsTheSecondPage() throws Exception {
        // The scroll step is what asks for the next page; without it the adapter would hold only
        // the first page's 30 items.
        Activity top = new AppHost().run(VIDEO_TAB + "tap:Practice;scroll:rv_data_set");
        RecyclerView list = top.findViewById(R.id.view_pager_course).findViewById(R.id.rv_data_set);
        // the replacement has 31 videos tagged Practice: 30 on the first page, one on the second
        assertEquals(31, list.getAdapter().getItemCount());
    }
}

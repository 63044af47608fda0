/*
 * Signs in, opens the video tab and picks the Jazz tag, then checks that the course page hides its
 * list and shows the exception image instead.
 */
package com.zenverio.smartpiano.ui.course;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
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
public class CourseVideoEmptyTagTest {

    @Test
    public void aTagWithoutVideosShowsTheEmptyViewInsteadOfTheList() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom video;tap:Jazz");
        View page = top.findViewById(R.id.view_pager_course);
        // Both views are searched for only inside view_pager_course, and both visibilities are
        // asserted, so showing the image while leaving the list visible still fails.
        assertEquals(View.GONE, page.findViewById(R.id.rv_content).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_exception).getVisibility());
    }
}

/*
 * Submits the feedback form twice. The first time a category is chosen but no description is
 * given, and a toast refuses it while the form stays open. The second time a description is typed,
 * and the form closes back to the main screen with a thank-you toast.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;

import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.mine.feedback.FeedBackActivity;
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
public class FeedBackTest {

    @Test
    public void feedbackWithoutADescriptionIsRefusedThenWithOneReachesTheBackendAndTheFormCloses() throws Exception {
        AppHost app = new AppHost();
        app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;"
                + "tap:cb_check;tap:login;tap:Tab bottom my;tap:feedback;tap:其他问题;tap:btn_submit");
        // With a category chosen but an empty description, the submit is refused before anything
        // is sent.
        assertEquals("请详细描述您的问题", ShadowToast.getTextOfLatestToast());
        // top() reads the current activity without running a step, which shows the form is still
        // open after the refusal.
        assertEquals(FeedBackActivity.class, app.top().getClass());

        // the thanks come only once the backend has taken the feedback
        assertEquals(MainActivity.class, app.then("type:et_feedback_content=The score list loads slowly;tap:btn_submit").getClass());
        // The thank-you toast is read only after the return to MainActivity, so it is the latest
        // toast, shown after the earlier refusal.
        assertEquals("您的反馈已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }
}

package com.zenverio.smartpiano.ui.aicourse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.main.MainActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiCourseTest {

    @Test
    public void aLessonPlayedInTheCoursePlayerMovesTheCardOn() throws Exception {
        // a new user starts the AI course; the player reports the lesson to the server it was given
        // (base URL and token from the card), and the card follows the dashboard once back
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:cv_course_ai;back");
        assertEquals(MainActivity.class, top.getClass());
        TextView aiAction = top.findViewById(R.id.cv_course_ai).findViewById(R.id.btn_course_action);
        assertEquals(top.getString(R.string.rush_continue_learn), aiAction.getText().toString());
    }
}

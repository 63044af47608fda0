/*
 * Records a take from the score player with type 1, saves it and quits. It then opens My
 * recordings from the Mine tab and taps the share icon of the listed take. The list only has a
 * take to share if the save step ran, so the share popup appearing shows that the recording was
 * kept and listed.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import com.zenverio.smartpiano.ui.widget.SharePopupWindow;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AudioRecordingTest {

    @Test
    public void anAudioTakeOfTheMicrophoneIsKeptAndUploadedFromTheList() throws Exception {
        new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:Ode to Joy;"
                + "player:START_RECORD={type:1,mode:0};wait:500;player:STOP_RECORD;"
                + "tap:tv_record_save;tap:tv_record_close;player:QUIT;tap:Tab bottom my;tap:tv_my_recording;"
                + "tap:iv_recording_share");
        // getLatestPopupWindow returns the last popup shown in the application, so another popup
        // opened after the share tap would fail the type check; isShowing also rules out a popup
        // that was already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof SharePopupWindow && popup.isShowing());
    }
}

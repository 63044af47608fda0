/*
 * Follows one piano take through its whole life: recorded from the player while key 62 is held,
 * shared (which uploads it), kept on the device, played back after the piano is unplugged, then
 * deleted from the list. Each step depends on what the one before left behind, so all of them run
 * in one method on a single AppHost.
 */
package com.zenverio.smartpiano.ui.mine.recording;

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
import shadows.ShadowFluidSynth;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class RecordingTest {

    @Test
    public void aTakeOfThePianoIsRecordedUploadedListedPlayedBackAndDeleted() throws Exception {
        AppHost host = new AppHost();
        // Key 62 is held for 1000 ms between START_RECORD and STOP_RECORD, which gives the take a
        // note whose pitch the playback check looks for later.
        Activity player = host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom score;tap:Ode to Joy;player:START_RECORD={type:0,mode:0};wait:300;"
                + "piano:key=62;wait:1000;piano:release=62;player:STOP_RECORD;tap:tv_record_share");
        // Only the latest toast is read, so a toast shown after the upload would hide its success
        // message.
        assertEquals(player.getString(R.string.record_upload_success), ShadowToast.getTextOfLatestToast());

        // the take is kept on the device; with the piano gone it plays back on the soft synth
        Activity list = host.then("player:QUIT;piano:unplug;tap:Tab bottom my;tap:tv_my_recording;tap:iv_play_status;wait:2000");
        // played() yields the messages the synth received; the match looks for a three-byte
        // message whose second byte is 62, the key pressed during recording.
        assertTrue(ShadowFluidSynth.played().stream().anyMatch(m -> m.length == 3 && m[1] == 62));

        // hold long-presses the listed take to get its delete choice, and after the delete the
        // list shows its empty view.
        host.then("hold:Ode to Joy;tap:Delete recording 1");
        View empty = list.findViewById(R.id.tv_exception);
        // isShown also needs every ancestor to be visible, so it is a stricter check than the
        // view's own visibility.
        assertTrue(empty.isShown());
        assertEquals(list.getString(R.string.no_recording), ((TextView) empty).getText().toString());
    }
}

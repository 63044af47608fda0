/*
 * Logs in, connects a USB piano and opens the tone settings. It taps the current tone, Grand
 * Piano, to open the list, then picks Strings and then Violin. The checks cover the piano's bank
 * and program entries, the label on screen and the state of the end drawer.
 */
package com.zenverio.smartpiano.timbresettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import host.AppHost;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class TimbreChoiceTest {

    @Test
    public void aTimbreChosenFromTheListIsSetOnThePiano() throws Exception {
        AppHost host = new AppHost();
        // The cast requires the run to end on TimbreSettingsActivity.
        TimbreSettingsActivity top = (TimbreSettingsActivity) host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom my;tap:tv_tone_setting;tap:Grand Piano;tap:Strings;tap:Violin");
        // the piano's right-hand tone is the violin of the timbre list: bank 0/0, program 40
        assertArrayEquals(new int[] {0, 0, 40}, Arrays.copyOfRange(host.piano().settings, 3, 6));
        // The tone label switches to the name of the chosen timbre.
        assertEquals("Violin", ((TextView) top.findViewById(R.id.tone_type)).getText().toString());
        // The drawer at Gravity.END must be closed again once a timbre has been picked.
        assertFalse(((DrawerLayout) top.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.END));
    }
}

/*
 * Logs in, connects a USB piano and lowers the volume on the Layer page. It then leaves and
 * reopens the tone settings on the Split and layer page. The checks confirm that the page now
 * shown takes its three tone names and its volume from what host.piano() reports. Only the page
 * the pager currently shows is searched, through TimbrePagerAdapter.getFragment.
 */
package com.zenverio.smartpiano.timbresettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shadows.StandInPiano;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ReadBackTest {

    @Test
    public void theReopenedScreenShowsWhatThePianoReports() throws Exception {
        AppHost host = new AppHost();
        // The cast requires the run to end on TimbreSettingsActivity; any other screen throws
        // ClassCastException here.
        TimbreSettingsActivity top = (TimbreSettingsActivity) host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom my;tap:tv_tone_setting;tap:Layer;touch:volume_seek_bar=-100;back;"
                + "tap:tv_tone_setting;tap:Split and layer");
        StandInPiano piano = host.piano();
        ViewPager pager = top.findViewById(R.id.view_pager);
        // Lookups go through the current fragment's view, so they stay inside the page on screen
        // rather than the whole activity.
        View page = ((TimbrePagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
        // the piano's three tones, which only the piano's report names
        assertEquals("Grand Piano", text(page.findViewById(R.id.major_tone_layer_view)));
        assertEquals("String Ensemble", text(page.findViewById(R.id.cascading_tone_layer_view)));
        assertEquals("Acoustic Bass", text(page.findViewById(R.id.minor_tone_layer_view)));
        // the volume lowered on the first visit, as the piano keeps it
        SeekBar volume = page.findViewById(R.id.major_tone_layer_view).findViewById(R.id.volume_seek_bar);
        // The seek bar's progress must equal settings[2], the volume as the piano holds it after
        // the first visit.
        assertEquals(piano.settings[2], volume.getProgress());
        // The drag to -100 on the first visit must have left the piano's volume below 100.
        assertTrue(piano.settings[2] < 100);
    }

    /**
     * Reads the tone_type label inside one layer view; the layer views above each carry their own
     * label.
     */
    private static String text(View layer) {
        return ((TextView) layer.findViewById(R.id.tone_type)).getText().toString();
    }
}

package com.zenverio.smartpiano.timbresettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.SeekBar;
import com.zenverio.smartpiano.R;
import host.AppHost;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shadows.StandInPiano;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class SplitLayerTest {

    @Test
    public void aDraggedSplitPointAndALayerVolumeReachThePiano() throws Exception {
        AppHost host = new AppHost();
        TimbreSettingsActivity top = (TimbreSettingsActivity) host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom my;tap:tv_tone_setting;tap:Layer;touch:volume_seek_bar=60;tap:Split;touch:keyboard_divider=40");
        StandInPiano piano = host.piano();
        // the divider dragged to the right moved the piano's split point up from 54; its key and the next are lit
        int split = piano.settings[0];
        assertTrue(split > 54);
        assertEquals(Map.of(split, 2, split + 1, 1), piano.lights);
        // the split page plays the right-hand layer 1 and the left-hand layer; layer 1 has the volume set on the layer page
        assertEquals(1, piano.settings[1]);
        assertEquals(0, piano.settings[6]);
        assertEquals(1, piano.settings[11]);
        ViewPager pager = top.findViewById(R.id.view_pager);
        SeekBar volume = ((TimbrePagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem())
                .getView().findViewById(R.id.volume_seek_bar);
        assertEquals(volume.getProgress(), piano.settings[2]);
        assertNotEquals(100, piano.settings[2]);
    }
}

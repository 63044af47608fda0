package com.zenverio.smartpiano.ui.mine.litesetting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenverio.smartpiano.MidiDeviceManager;
import host.AppHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CalibrationTest {

    @Test
    public void aLightBarThatNeedsAdjustingIsNoticedAndItsAdjustRunsToTheEnd() throws Exception {
        AppHost host = new AppHost();
        host.run("piano:usb=TOL;tap:close;tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;"
                + "tap:to adjust;tap:btn_adjust");
        List<String> screens = host.screens();
        // a light bar not yet adjusted, plugged in while the app starts: the main screen shows the notice once it opens
        assertTrue(screens.get(screens.size() - 3).contains("MainActivity + dialog com.zenverio.smartpiano.ui.mine.litesetting.dialog.AdjustNoticeDialog"));
        assertTrue(screens.get(screens.size() - 2).contains("text: Lite setting adjust state no"));
        // the adjust runs on the light bar, which reports it done
        assertTrue(screens.get(screens.size() - 1).contains("text: Lite setting adjust finished"));
        assertFalse(MidiDeviceManager.isAdjustPending());
    }
}

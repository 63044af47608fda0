package com.zenverio.smartpiano.ui.score.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenverio.smartpiano.MidiDeviceManager;
import host.AppHost;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The score player's auto shutdown screen, brought back by Android after the app's process ended. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AutoShutdownRestoreTest {

    @Test
    public void aRowTappedAfterTheProcessEndedStillSetsThePiano() throws Exception {
        AppHost host = new AppHost();
        host.run("tap:confirm;piano:usb;start:com.zenverio.smartpiano.ui.score.score.AutoShutdownActivity?type=0");
        // the new process has no player drawer, which only start() hands over
        Field drawer = AutoShutdownActivity.class.getDeclaredField("settingDrawerView");
        drawer.setAccessible(true);
        drawer.set(null, null);
        host.then("tap:ll_shutdown_one");
        assertEquals(2, MidiDeviceManager.getAutoShutdownTimeType());
        assertFalse(host.top() instanceof AutoShutdownActivity);
    }
}

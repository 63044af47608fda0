package com.zenverio.smartpiano.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.soltevo.midicore.Constants.Event;
import com.soltevo.midicore.MidiDevice;
import com.zenverio.smartpiano.MidiDeviceManager;
import host.AppHost;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ConnectTest {

    @Test
    public void aPianoPluggedInOverUsbConnectsAndItsKeysReachTheAppWhileItIsInFront() throws Exception {
        List<String> played = new ArrayList<>();
        MidiDevice.getInstance().addMidiEventListener((event, args) -> {
            if (event == Event.PRESS_KEY || event == Event.PRESS_PEDAL) played.add(event + ":" + args[0]);
        });
        AppHost host = new AppHost();
        host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;"
                + "piano:usb;tap:close;piano:key=60;piano:pedal;home;piano:key=62;reopen;piano:key=64");
        // the connect dialog shows the server's message for a connected piano
        assertTrue(host.screens().stream().anyMatch(s -> s.contains("dialog com.zenverio.smartpiano.ui.widget.ConnectDialog")
                && s.contains("text: Connect your piano")));
        assertTrue(MidiDeviceManager.isConnected());
        assertEquals(1001, MidiDevice.getInstance().getConnectType());
        assertEquals("TOP", MidiDeviceManager.getDeviceName(true));
        // keys and the pedal reach the app's listeners; a key played while the app is in the background does not
        assertEquals(Arrays.asList("7:60", "9:64", "7:64"), played);
        // a configuration change (the screen turned) recreates the only screen: the piano is not
        // disconnected and connected again, so its connect dialog doesn't come back
        host.top().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPianoPluggedInAfterTheAppWasLeftAndOpenedAgainConnects() throws Exception {
        AppHost host = new AppHost();
        // back leaves the app (its last screen ends), the launcher opens it again
        host.run("tap:confirm;back;start:com.zenverio.smartpiano.ui.SplashActivity;piano:usb");
        assertTrue(MidiDeviceManager.isConnected());
        host.then("piano:unplug");
    }
}

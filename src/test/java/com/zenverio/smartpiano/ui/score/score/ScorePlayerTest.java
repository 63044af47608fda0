/*
 * Follows one signed-in session from the score tab into the player and checks its features in
 * turn: a pressed piano key reaching the engine, the settings drawer's waterfall switch and auto
 * shutdown choice, the favourite change and the share sheet. Each host.then picks up where the
 * step before it left the screen, so the steps must stay in this order.
 */
package com.zenverio.smartpiano.ui.score.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.SharePopupWindow;
import host.AppHost;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shadows.ShadowSmartpianoPlayers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class ScorePlayerTest {

    @Test
    public void aScorePlaysTheKeysOfThePianoAndItsDrawerFavouriteShareAndAutoShutdownWork() throws Exception {
        AppHost host = new AppHost();
        Activity player = host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom score;tap:Ode to Joy;piano:key=60");
        ShadowSmartpianoPlayers.Engine engine = ShadowSmartpianoPlayers.playing();
        // The engine received exactly one key, the 60 sent by piano:key=60, and no other.
        assertEquals(Arrays.asList(60), engine.keys);

        // the engine's setting button opens the drawer; the waterfall needs the keyboard shown, not kept
        host.then("player:OPEN_SETTING;tap:switch_waterfall");
        // Turning the waterfall on is expected to send value true to two engine controls, slots 3
        // and 2, and to leave the keyboard setting switched off.
        assertEquals("{\"value\":true}", engine.ctrls.get(3));
        assertEquals("{\"value\":true}", engine.ctrls.get(2));
        assertFalse(ScoreSettings.isKeyboardEnabled());
        host.then("tap:ll_auto_shutdown;tap:ll_shutdown_half");
        // Picking half must set the shutdown type to 1 and also change the drawer's label to the
        // matching string.
        assertEquals(1, MidiDeviceManager.getAutoShutdownTimeType());
        assertEquals(player.getString(R.string.auto_shut_down_half),
                ((TextView) player.findViewById(R.id.tv_auto_shutdown_time)).getText().toString());

        // favourite: kept by the backend, then the engine shows it; share: the share sheet opens
        host.then("player:COLLECT_STATE_NEED_TO_CHANGE={id:1,collected:false}");
        // The request says the score was not collected yet, so after the change the engine gets
        // value true on slot 8.
        assertEquals("{\"value\":true}", engine.ctrls.get(8));
        host.then("player:SHARE_SCORE={id:1}");
        // Robolectric's shadow application keeps the last popup window that was shown, and that
        // popup must be the share window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof SharePopupWindow);
    }
}

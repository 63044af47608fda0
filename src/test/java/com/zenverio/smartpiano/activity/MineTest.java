/*
 * Walks the mine page, opened as MainActivity position 6. The first test connects a USB piano,
 * sends feedback, opens the tone settings and picks an instrument. It then checks the toast, the
 * screen left in front and the major tone in the static ToneConfig.current. The second test opens
 * the about page and looks for the version text among everything the host has seen.
 */
package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.activity.phone.MusicSettingActivity;
import com.zenverio.smartpiano.util.ToneConfig;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The older version's mine page: feedback, the tone settings of a connected piano and the about page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class MineTest {

    @Test
    public void feedbackIsSentAndTheToneSettingsOfAConnectedPianoPickAnInstrument() throws Exception {
        // piano:usb comes before start, so the piano is already connected when the mine page
        // opens.
        Activity top = new AppHost().run("tap:confirm;piano:usb;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=6;"
                + "tap:Got it;tap:my feedback;type:feedback_content=The keys light late;type:feedback_contact=ada@example.com;"
                + "tap:submit;back;tap:my tone setting;tap:Bright piano");
        // showedToast looks through every toast shown during the run, so the message still counts
        // after later steps have moved on to other screens.
        assertTrue(ShadowToast.showedToast("Thank you for your feedback"));
        assertEquals(MusicSettingActivity.class, top.getClass());
        // ToneConfig.current is static, so the chosen tone's English name is read straight from it
        // rather than from the screen.
        assertEquals("Bright piano", ToneConfig.current.majorTone.englishName);
    }

    @Test
    public void aboutShowsTheInstalledVersion() throws Exception {
        AppHost app = new AppHost();
        app.run("tap:confirm;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=6;tap:Got it;tap:my about");
        // texts() gathers the texts of the run, and the about page must have shown "5.8.2"
        // somewhere in it.
        assertTrue(app.texts().contains("5.8.2"));
    }
}

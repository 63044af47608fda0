/*
 * Connects a piano announced as TOP3, then works through the tone settings. It turns on two
 * pianos, picks the fifth chorus type from the top3 spinner and taps the keyboard extension box.
 * The checks read the entries of the piano's settings array that these steps should change.
 */
package com.zenverio.smartpiano.timbresettings;

import static org.junit.Assert.assertEquals;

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
public class SoundEffectsTest {

    @Test
    public void twoPianosAnEffectAndThePianoSoundAreSetOnAPianoWithTwoPianos() throws Exception {
        AppHost host = new AppHost();
        // "piano:usb=TOP3" names the model that connects, and the chorus spinner's id carries the
        // matching top3 suffix.
        host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb=TOP3;tap:close;"
                + "tap:Tab bottom my;tap:tv_tone_setting;tap:Two pianos;tap:two_pianos_check_box;"
                + "tap:Sound effects;touch:chorus_type_spinner_top3;tap:Chorus types top3 5;"
                + "tap:Keyboard extension;tap:keyboard_check_box");
        StandInPiano piano = host.piano();
        // Entry 32 reads 1 once the two pianos box has been checked.
        assertEquals(1, piano.settings[32]);
        // the fifth chorus type
        assertEquals(4, piano.settings[26]);
        // the piano sound switch, on as the piano reported it, switched off
        assertEquals(0, piano.settings[20]);
    }
}

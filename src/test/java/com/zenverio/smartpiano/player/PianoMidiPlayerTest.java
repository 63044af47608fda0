package com.zenverio.smartpiano.player;

import static org.junit.Assert.assertEquals;

import java.io.File;
import com.zenverio.smartpiano.MidiDeviceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a section's MIDI follows the video's position (ms): small steps play on, jumps either way seek. */
@RunWith(RobolectricTestRunner.class)
public class PianoMidiPlayerTest {

    @Test
    public void stepsUpTo200MsPlayOnWhileLargerOrBackwardJumpsSeek() {
        // what the first activity starts; the application's onTerminate stops it again
        MidiDeviceManager.init(RuntimeEnvironment.getApplication());
        PianoMidiPlayer player = new PianoMidiPlayer();
        player.setupMidiPlayerWithMidiFile(new File("stubs/data/files/video/3.mid").getAbsolutePath());
        player.start();
        player.setProcess(150);
        player.setProcess(300);
        assertEquals(0.3, player.getCurrentPosition(), 1e-9);
        player.setProcess(2000);
        assertEquals(2.0, player.getCurrentPosition(), 1e-9);
        player.setProcess(500);
        assertEquals(0.5, player.getCurrentPosition(), 1e-9);
    }
}

/*
 * Checks that opening a video from the video tab starts playback and that the piano key held by
 * its section's MIDI lights up. MediaPlayer objects are caught by a Robolectric create listener,
 * and the piano's lit keys are read back from the host.
 */
package com.zenverio.smartpiano.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import com.zenverio.smartpiano.model.media.Song;
import host.AppHost;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class VideoPlayTest {

    @Test
    public void aVideoPlaysOnTheStandInAndItsSectionMidiLightsThePianoKeys() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is set before the host runs because it only records players created after
        // it is installed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppHost host = new AppHost();
        Activity top = host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;piano:usb;tap:close;"
                + "tap:Tab bottom video;tap:Practice;scroll:rv_data_set;tap:iv_video_cover");
        assertEquals(VideoActivity.class, top.getClass());
        // The song handed to VideoActivity is read back from its intent, and its name is checked
        // only by its prefix.
        assertTrue(((Song) top.getIntent().getParcelableExtra("song")).name.startsWith("Finger Exercise"));
        // The newest MediaPlayer created is taken to be the video's player, and it must be
        // playing.
        assertTrue(players.get(players.size() - 1).isPlaying());
        // the section's MIDI holds middle C for its minute: the key stays lit while the video plays
        assertEquals(Set.of(60), host.piano().lights.keySet());
    }
}

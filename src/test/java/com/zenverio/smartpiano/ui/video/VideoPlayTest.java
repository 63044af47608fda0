package com.zenverio.smartpiano.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;
import com.zenverio.smartpiano.model.media.Song;
import host.AppHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import shadows.StandInPiano;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class VideoPlayTest {

    @Test
    public void aVideoPlaysOnTheStandInAndItsSectionMidiLightsThePianoKeys() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        List<Integer> lit = new ArrayList<>();
        new StandInPiano(1, "piano") {
            @Override
            public void sendMsg(byte[] m) {
                if ((m[0] & 0xFF) == 0xA2 && m[2] != 0) lit.add((int) m[1]);
                super.sendMsg(m);
            }
        }.plugIn();
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom video;tap:iv_video_cover");
        assertEquals(VideoActivity.class, top.getClass());
        assertEquals("Twinkle Twinkle Little Star", ((Song) top.getIntent().getParcelableExtra("song")).name);
        assertTrue(players.get(players.size() - 1).isPlaying());
        // the section's MIDI (C C G G A A G) lit the keys as the video played
        assertEquals(List.of(60, 60, 67, 67, 69, 69, 67), lit);
    }
}

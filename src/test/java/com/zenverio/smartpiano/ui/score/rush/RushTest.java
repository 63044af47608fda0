/*
 * Covers the rush course in two ways. The first test drives the app: it opens a song, previews its
 * audio, taps the locked second section, starts learning and then opens the second section. It
 * checks the player's JSON (section, Lua strategy file, unpacked song), the stored progress and
 * the audio service's player. The second test builds SectionAdapter by hand and clicks every
 * laid-out row with zero, one and two finished sections, recording which clicks reach its
 * listener. boundAudioService binds to AudioPlayService and idles the main looper so the
 * connection callback has run before it returns.
 */
package com.zenverio.smartpiano.ui.score.rush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.service.AudioPlayService;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class RushTest {

    @Test
    public void aRushSongPreviewsDownloadsItsStrategyAndOpensItsLockedSectionOnceTheOneBeforeIsPlayed() throws Exception {
        // "Theme", the second section, is locked at first: the tap on it opens nothing
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:cv_course_rush;tap:Minuet in G;"
                + "tap:tv_listen;tap:Theme;tap:tv_start_learn;back;tap:Theme");
        assertEquals(RushPlayerActivity.class, top.getClass());
        JSONObject play = new JSONObject(top.getIntent().getStringExtra("play"));
        assertEquals(2, play.getInt("section"));
        // Progress is kept outside the activity, so it is read straight from RushPreferences;
        // after the first section was played, getProgress(2) must be 1.
        assertEquals(1, RushPreferences.getProgress(2));
        // the player gets the downloaded Lua strategy and the unpacked song data
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/rush/strategy.lua").toPath()),
                Files.readAllBytes(new File(play.getString("strategy")).toPath()));
        assertTrue(new File(play.getString("path"), "rush.mid").isFile());
        // the song's audio was previewed to its end by the audio service
        Object audio = ReflectionHelpers.getField(boundAudioService(), "audioPlayer");
        // currentUrl and player are fields read by reflection, so renaming either breaks the test;
        // the URL must end with the song's mp3 path under /files/rush/.
        assertTrue(ReflectionHelpers.getField(audio, "currentUrl").toString().endsWith("/files/rush/2.mp3"));
        assertEquals(ExoPlayer.STATE_ENDED, ((SimpleExoPlayer) ReflectionHelpers.getField(audio, "player")).getPlaybackState());
    }

    @Test
    public void onlySectionsUpToTheFirstUnfinishedOneOpen() {
        // what the first activity starts; the application's onTerminate stops it again
        MidiDeviceManager.init(RuntimeEnvironment.getApplication());
        List<Integer> opened = new ArrayList<>();
        SectionAdapter adapter = new SectionAdapter();
        // opened::add records each section number the adapter passes to its listener, in click
        // order.
        adapter.setListener(opened::add);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // finished goes from 0 to 2, so the same three sections are rebound three times, each time
        // with one more section finished.
        for (int finished = 0; finished <= 2; finished++) {
            adapter.setData(List.of("Opening", "Theme", "Finale"), finished);
            // Measuring and laying out at 400 by 800 px lets the RecyclerView create its row views
            // without a window; without this, getChildCount stays 0 and nothing is clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 800);
            // Every laid-out row is clicked, locked or not, so only clicks the adapter lets
            // through reach the listener; rows are laid out in adapter order.
            for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).performClick();
        }
        // nothing finished: the first; one finished: the first two; two: all three (1-based sections)
        assertEquals(List.of(1, 1, 2, 1, 2, 3), opened);
    }

    private static AudioPlayService boundAudioService() {
        // A one-element array lets the anonymous ServiceConnection store the service, since a
        // captured local variable must be effectively final.
        AudioPlayService[] service = new AudioPlayService[1];
        Context app = RuntimeEnvironment.getApplication();
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callback is
        // posted to the main looper rather than run inside this call.
        app.bindService(new Intent(app, AudioPlayService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // LocalBinder.getService hands back the service instance itself, which is what the
                // reflective reads in the test inspect.
                service[0] = ((AudioPlayService.LocalBinder) binder).getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // Idling the main looper runs the queued onServiceConnected; without it service[0] would
        // still be null when returned.
        shadowOf(Looper.getMainLooper()).idle();
        return service[0];
    }
}

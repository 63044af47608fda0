/*
 * Drives AudioMidiManager from a scripted ShadowAudioRecord source and records every listener
 * callback as a string in seen, in arrival order. play must be set before recording starts. The
 * manager's reading thread then consumes the samples, so seen is a CopyOnWriteArrayList, heard is
 * volatile, and the tests poll with waitFor before asserting. Each test builds a new manager, and
 * tearDown closes it.
 */
package com.soltevo.midicore.audio;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.pelnonor.audio.rt.midi.MidiEvent;
import com.soltevo.midicore.internal.BaseConnectionMgr;
import com.soltevo.midicore.internal.Connection;
import com.soltevo.midicore.internal.ConnectionEventListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/** The microphone as MIDI connection 1003: what a test plays into it comes out as key events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioMidiManagerTest {
    private final List<String> seen = new CopyOnWriteArrayList<>();
    /**
     * Samples handed out so far, at 16000 per second; the test thread also watches it to see that
     * reading has begun.
     */
    private volatile int heard;
    private AudioMidiManager audio;

    @Before
    public void setUp() {
        audio = new AudioMidiManager(RuntimeEnvironment.getApplication());
        audio.addMidiEventListener(new ConnectionEventListener() {
            @Override public void onAttached(BaseConnectionMgr source, Connection connection) {
                seen.add("attached " + connection.getType());
            }
            @Override public void onDetached(BaseConnectionMgr source, Connection connection) {
                seen.add("detached");
            }
            @Override public void onMidiData(BaseConnectionMgr source, Connection connection, byte[] data) {
                seen.add("data " + AudioMidiParseUtils.bytesToHexString(data));
            }
            @Override public void onAudioMidiData(BaseConnectionMgr source, Connection connection, List<MidiEvent> events) {
                for (MidiEvent e : events) seen.add((e.type == 1 ? "on " : "off ") + e.pitch);
            }
        });
    }

    @After
    public void tearDown() {
        audio.close();
    }

    /** The microphone: each key's pitch as a sine for 0.3 s, the first after 0.3 s of silence, 0.15 s apart; at its real pace. */
    private void play(int... keys) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override public int readInShortArray(short[] pcm, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, heard++) {
                    // Each key gets a 7200-sample slot after 4800 samples of silence: 4800 samples
                    // of tone, then 2400 silent. At heard 12000, tone is 1 and in is 0, the start
                    // of the second key.
                    int tone = (heard - 4800) / 7200, in = (heard - 4800) % 7200;
                    // The heard >= 4800 test matters because Java division truncates toward zero:
                    // at heard 0, tone is 0 and in is -4800, which would otherwise sound the first
                    // key.
                    boolean on = heard >= 4800 && tone < keys.length && in < 4800;
                    // Equal-tempered pitch with key 69 at 440 Hz, e.g. key 60 at about 261.6 Hz,
                    // at amplitude 8000; keys[tone] is read only after on has checked the index.
                    pcm[offset + i] = on ? (short) (8000 * Math.sin(2 * Math.PI * 440 * Math.pow(2, (keys[tone] - 69) / 12.0) * in / 16000)) : 0;
                }
                try {
                    // 16 samples per millisecond at 16 kHz, so a read of 1600 samples takes 100
                    // ms, as from a real microphone.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    private void waitFor(String event) throws InterruptedException {
        // Polls every 100 ms for up to about 10 s and returns without failing; the assertion after
        // it reports a missing event.
        for (int i = 0; i < 100 && !seen.contains(event); i++) Thread.sleep(100);
    }

    @Test
    public void aToneIntoTheMicrophoneBecomesItsKeyOnTheAudioConnection() throws Exception {
        play(69);
        audio.initComponentData(true);
        audio.startAudioDevice();
        audio.startRecord();
        waitFor("off 69");
        // The attach of connection type 1003 comes from startAudioDevice and precedes the note
        // events.
        assertEquals(Arrays.asList("attached 1003", "on 69", "off 69"), seen);
    }

    @Test
    public void withTheScoresNotesExpectedOnlyThoseAreReported() throws Exception {
        play(69, 60);
        audio.initComponentData(true);
        audio.startRecord();
        while (heard == 0) Thread.sleep(10);
        // Recording has begun once heard is above 0, so the expected notes are set during the 0.3
        // s of silence, before any tone.
        MidiEvent c4 = new MidiEvent();
        c4.pitch = 60;
        audio.setExpectedMidi(Collections.singletonList(c4));
        waitFor("off 60");
        // The 69 tone played first is left out because only pitch 60 is expected; no attach
        // appears, since startAudioDevice was not called.
        assertEquals(Arrays.asList("on 60", "off 60"), seen);
    }

    @Test
    public void theAudioConnectionAnswersTheConnectHandshakeItself() {
        audio.startAudioDevice();
        audio.getConnection(0).sendMsg(new byte[] {(byte) 0xF0, 0x00, 0x20, 0x2B, 0x69, 0x00, 0x00, 0x55, 0x79, 0x01, (byte) 0xF7});
        // Nothing is awaited: the reply is already in seen as data on the audio connection when
        // sendMsg returns.
        assertEquals(Arrays.asList("attached 1003", "data f000202b694000613381f7"), seen);
    }
}

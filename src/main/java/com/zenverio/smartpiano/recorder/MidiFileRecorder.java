/*
 * Records live piano key and pedal input into an in-memory MIDI file and writes it to disk. The
 * constructor fills track 0 with header events at tick 0 (a track name, a controller reset, an
 * info text event and the tempo) and names track 1. start stamps the start time and registers the
 * listener, which appends each key or pedal event to track 1 at its elapsed tick. stop unregisters
 * it, closes still-held notes, saves and releases the file. A recorder covers one recording: after
 * a saving stop the file is gone and start returns false.
 */
package com.zenverio.smartpiano.recorder;

import android.os.Build;

import com.zenverio.smartpiano.PianoApplication;
import com.soltevo.midi_utils.MidiEvent;
import com.soltevo.midi_utils.MidiFile;
import com.soltevo.midi_utils.Utils;
import com.soltevo.midicore.Constants;
import com.soltevo.midicore.DeviceInfo;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MidiFileRecorder {

    /*
        Events written to the meta track when a recording is created.
     */
    protected static MidiEvent allSoundOffEvent() {
        // Status 0xB0 with controller 120 is All Sound Off on channel 1; the event is sized 3 for
        // the three pushed bytes.
        MidiEvent event = new MidiEvent(3, 0, 0);
        event.push(0xB0, 120, 0);
        return event;
    }

    protected static MidiEvent tempoEvent() {
        // 0xFF 0x51 is the MIDI set-tempo meta event; its data comes from bpmToMpp for 120 BPM and
        // 4, the same values appendNoteEvent uses for its tick conversion.
        int slots[] = {0xFF, 0x51};
        int data[] = Utils.bpmToMpp(120L, 4L);
        MidiEvent event = new MidiEvent(slots.length + data.length, 0, 0);
        event.push(slots);
        event.push(data);
        return event;
    }

    protected static MidiEvent resetControllersEvent() {
        MidiEvent event = new MidiEvent(3, 0, 0);
        // Controller 121 is Reset All Controllers on channel 1.
        event.push(0xB0, 121, 0);
        return event;
    }

    private String filePath = null;
    private boolean recording = false;
    private MidiFile midiFile = null;
    private long startTimeMillis = 0;
    private MidiEventListener eventListener = null;
    /**
     * One flag per piano key, indexed by MIDI note minus 21, so note 21 maps to 0 and note 108 to
     * 87. It tracks held keys so stop can write their note-offs.
     */
    private boolean[] pressedKeys = new boolean[88];

    public MidiFileRecorder(String strPath, Long lUserId, String strSongId, Long lRecordSegId) {
        this.filePath = strPath;

        midiFile = MidiFile.createEmptyFileForWrite();
        // 480 ticks per quarter note, the same value passed to msToTicks for every recorded event.
        midiFile.setTPQ(480);
        midiFile.appendEvent(createTextEvent(0, "Meta"));
        midiFile.appendEvent(allSoundOffEvent());
        midiFile.appendEvent(resetControllersEvent());
        midiFile.appendEvent(createInfoEvent(lUserId, strSongId, lRecordSegId));
        midiFile.appendEvent(tempoEvent());
        // Names track 1, the track that the recorded note and pedal events are written to.
        midiFile.appendEvent(createTextEvent(1, "User"));

        // Only created here; it receives events only between start and stop.
        eventListener = new MidiEventListener() {
            @Override
            public void onMidiEvent(int event, int[] values) {
                switch (event) {
                    case Constants.Event.PRESS_KEY:
                        int key = values[0];
                        int velocity = values[1];
                        pressedKeys[key - 21] = true;
                        // 0x90 is note-on on channel 1, using the velocity the device reported.
                        int eventValues[] = {0x90, key, velocity};
                        appendNoteEvent(eventValues);
                        break;

                    case Constants.Event.RELEASE_KEY:
                        key = values[0];
                        velocity = 0;
                        pressedKeys[key - 21] = false;
                        eventValues = new int[3];
                        // 0x80 is note-off on channel 1, written with velocity 0.
                        eventValues[0] = 0x80;
                        eventValues[1] = key;
                        eventValues[2] = velocity;
                        appendNoteEvent(eventValues);
                        break;

                    // The key number is written as a controller number, with 0x7F for on and 0
                    // (RELEASE_PEDAL) for off.
                    case Constants.Event.PRESS_PEDAL:
                        key = values[0];
                        velocity = 0x7F;
                        eventValues = new int[3];
                        eventValues[0] = 0xB0;
                        eventValues[1] = key;
                        eventValues[2] = velocity;
                        appendNoteEvent(eventValues);
                        break;

                    case Constants.Event.RELEASE_PEDAL:
                        key = values[0];
                        velocity = 0;
                        eventValues = new int[3];
                        eventValues[0] = 0xB0;
                        eventValues[1] = key;
                        eventValues[2] = velocity;
                        appendNoteEvent(eventValues);
                        break;

                    default:
                        break;
                }
            }
        };
    }

    private void clearPressedKeys() {
        for (int i = 0; i < this.pressedKeys.length; ++i) {
            this.pressedKeys[i] = false;
        }
    }

    public final String getFilePath() {
        return filePath;
    }

    public boolean start() {
        // A second start returns true without resetting the start time or the held keys.
        if (this.recording) {
            return true;
        }

        // midiFile is null after a saving stop, so a saved recorder can't be started again.
        if (this.midiFile == null) {
            return false;
        }

        this.recording = true;
        this.clearPressedKeys();
        this.startTimeMillis = System.currentTimeMillis();
        MidiDevice.getInstance().addMidiEventListener(this.eventListener);
        return true;
    }

    /**
     * stop(false) only unregisters the listener and keeps the file unsaved in memory. A later
     * start then resets startTimeMillis, so the new events restart from tick 0 on the same track.
     */
    public boolean stop(boolean bSaveFile) {
        if (!this.recording) {
            return false;
        }

        this.recording = false;
        MidiDevice.getInstance().removeMidiEventListener(this.eventListener);
        if (bSaveFile) {
            // Each held key gets a note-off at the current time so no note is left sounding in the
            // saved file; the same array is reused with only the key number changed.
            int eventValues[] = {0x80, 0, 0};
            for (int i = 0; i < pressedKeys.length; ++i) {
                if (this.pressedKeys[i]) {
                    eventValues[1] = i + 21;
                    appendNoteEvent(eventValues);
                    this.pressedKeys[i] = false;
                }
            }

            int result = this.midiFile.save(this.filePath);
            this.midiFile.release();
            this.midiFile = null;
            // The file is released and cleared whether or not the save worked; the method returns
            // true only when save returns 0.
            return result == 0;
        }

        return true;
    }

    private void appendNoteEvent(int values[]) {
        // Elapsed wall-clock milliseconds become ticks using the same 480 TPQ and 120 BPM as the
        // header; at that tempo a quarter note lasts 500 ms.
        long ticks = Utils.msToTicks(System.currentTimeMillis() - startTimeMillis, 480L, 120L, 4L);
        MidiEvent event = new MidiEvent(values.length, 1, (int) ticks);
        event.push(values);
        this.midiFile.appendEvent(event);
    }

    protected static MidiEvent createTextEvent(int trackIdx, final String text) {
        int metaType[] = {0xFF, 0x03};
        // 0xFF 0x03 is the MIDI track-name meta event; the event size is two type bytes plus the
        // text's char count.
        MidiEvent event = new MidiEvent(metaType.length + text.length(), trackIdx, 0);
        event.push(metaType);
        event.push(text);
        return event;
    }

    /**
     * Returns null when the device static info can't be read. Otherwise it builds JSON with device
     * class and firmware, user, song and segment ids, OS, app and a date in epoch seconds. Missing
     * values default to uid 0, action "unknown" and sid -1.
     */
    protected static MidiEvent createInfoEvent(Long lUserId, String strSongId, Long lRecordSegId) {
        DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
        if (!MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
            return null;
        }

        final String OS = "Android_" + Build.VERSION.RELEASE;
        final String APP = PianoApplication.context().getPackageName() + "_" + "6.1.4";
        String firmware = staticInfo.firmwareVersion != null ? staticInfo.firmwareVersion : "unknown";

        JSONObject infoObject = new JSONObject();
        JSONObject deviceObject = new JSONObject();
        JSONObject detailObject = new JSONObject();
        try {
            deviceObject.put("class", staticInfo.deviceClass);
            deviceObject.put("firmware", firmware);
            detailObject.put("uid", lUserId != null ? lUserId : 0);
            detailObject.put("action", strSongId != null ? strSongId : "unknown");
            detailObject.put("sid", lRecordSegId != null ? lRecordSegId : -1);
            infoObject.put("device", deviceObject);
            infoObject.put("detail", detailObject);
            infoObject.put("OS", OS);
            infoObject.put("app", APP);
            infoObject.put("date", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 0xFF 0x01 is the MIDI text meta event; it holds the JSON string on track 0 at tick 0.
        int metaType[] = {0xFF, 0x01};
        String infoString = infoObject.toString();
        MidiEvent event = new MidiEvent(metaType.length + infoString.length(), 0, 0);
        event.push(metaType);
        event.push(infoString);
        return event;
    }
}

/*
 * Records live piano input from the shared MidiDevice into an in-memory MIDI file and saves it to
 * a path. The constructor builds the header events and a listener. start() registers the listener,
 * which turns key and pedal callbacks into channel events stamped with the ticks elapsed since
 * start(), while a keysDown table tracks held notes. stop(true) closes held notes, saves and
 * releases the file, so an instance yields one saved take; stop(false) only detaches the listener
 * and keeps the file.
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

public class MidiFileWriter {

    /**
     * Every header event sits at tick 0: a 0xFF 0x03 name on track 0, two controller resets, the
     * JSON info text and the tempo, then a name on track 1, the track that writeEvent fills.
     */
    public MidiFileWriter(String filePath, Long uid, String action, Long sid) {
        this.filePath = filePath;
        midiFile = MidiFile.createEmptyFileForWrite();
        midiFile.setTPQ(TPQ_resolution);
        midiFile.appendEvent(createTextEvent(0, "Meta"));
        midiFile.appendEvent(createAllSoundOffEvent());
        midiFile.appendEvent(createResetControllersEvent());
        midiFile.appendEvent(createInfoEvent(uid, action, sid));
        midiFile.appendEvent(createTempoEvent());
        midiFile.appendEvent(createTextEvent(1, "User"));

        // The listener is built once but only receives events between start() and stop(). Any
        // status other than key or pedal press or release returns before anything is written.
        eventListener = new MidiEventListener() {
            @Override
            public void onMidiEvent(int status, int[] data) {
                int eventType = 0;
                int d1 = 0, d2 = 0;
                // keysDown is indexed from the lowest piano key, MIDI note 21
                switch(status) {
                // The press is marked as held so stop() can close the note if no release arrives.
                // data[0] is written as the note and data[1] as the velocity.
                case Constants.Event.PRESS_KEY: // note on
                    eventType = 0x90;
                    d1 = data[0];
                    d2 = data[1];
                    setKeyDown(d1, true);
                    break;
                case Constants.Event.RELEASE_KEY: // note off
                    eventType = 0x80;
                    d1 = data[0];
                    d2 = 0;
                    setKeyDown(d1, false);
                    break;
                // data[0] is written as the controller number. The value is forced to 127 on press
                // and 0 on release.
                case Constants.Event.PRESS_PEDAL: // control change, full value
                    eventType = 0xB0;
                    d1 = data[0];
                    d2 = 127;
                    break;
                case Constants.Event.RELEASE_PEDAL: // control change, zero value
                    eventType = 0xB0;
                    d1 = data[0];
                    d2 = 0;
                    break;
                default:
                    return;
                }
                int[] eventData = {eventType, d1, d2};
                writeEvent(eventData);
            }
        };
    }

    public final String getFilePath() {
        return filePath;
    }
    /**
     * Returns true without resetting anything if already recording, and false once a saved stop()
     * has nulled the file. The start time is set before the listener is added, so no event is
     * stamped against a stale start time.
     */
    public boolean start() {

        if (recording) {
            return true;
        }
        if (midiFile == null) {
            return false;
        }
        recording = true;
        resetKeysDown();
        startTimeMillis = System.currentTimeMillis();
        MidiDevice.getInstance().addMidiEventListener(eventListener);

        return true;
    }
    /**
     * Returns false if not recording. With save, each key still held gets a note-off with velocity
     * 0 at the current time; for example keysDown[39] is written as note 60. Then the file is
     * saved, released and nulled, and the result is true only when save() returns 0. Without save,
     * nothing more is written.
     */
    public boolean stop(boolean save) {
        if (!recording) {
            return false;
        }
        recording = false;
        MidiDevice.getInstance().removeMidiEventListener(eventListener);
        if (save) {
            int[] offEvent = {0x80, 0, 0};
            for (int i = 0; i < keysDown.length; i++) {
                if (keysDown[i]) {
                    offEvent[1] = i + 21;
                    writeEvent(offEvent);
                    keysDown[i] = false;
                }
            }
            int result = midiFile.save(filePath);
            midiFile.release();
            midiFile = null;
            if (result == 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    private void resetKeysDown() {
        for (int i = 0; i < keysDown.length; i++) {
            keysDown[i] = false;
        }
    }
    /**
     * Note 21 maps to index 0 and note 108 to index 87. Notes outside 21..108 are ignored instead
     * of indexing out of range.
     */
    private void setKeyDown(int note, boolean down) {
        int index = note - 21;
        if (index >= 0 && index < keysDown.length) {
            keysDown[index] = down;
        }
    }
    /**
     * Elapsed wall-clock time since start() becomes ticks using the same resolution, tempo and
     * dynamic constants as the header's tempo event, and is cast to int.
     */
    private void writeEvent(int[] eventData) {
        long timePassed = System.currentTimeMillis() - startTimeMillis;
        int ticks = (int)Utils.msToTicks(timePassed, TPQ_resolution, tempo, dynamic);
        MidiEvent event = new MidiEvent(eventData.length, 1, ticks);
        event.push(eventData);
        midiFile.appendEvent(event);
    }

    /**
     * The length counts the two spec bytes plus text.length() characters.
     */
    protected static MidiEvent createTextEvent(int track, String text) {
        int spec1[] = { 0xff, 3};
        MidiEvent event = new MidiEvent(spec1.length + text.length(), track, 0);
        event.push(spec1);
        event.push(text);
        return event;
    }
    protected static MidiEvent createAllSoundOffEvent() {
        MidiEvent event = new MidiEvent(3, 0, 0);
        event.push(0xB0, 0x78, 0);
        return event;
    }
    protected static MidiEvent createResetControllersEvent() {
        MidiEvent event = new MidiEvent(3, 0, 0);
        event.push(0xB0, 0x79, 0);
        return event;
    }
    /**
     * Builds a 0xFF 0x01 text meta on track 0 holding JSON with device class and firmware, the
     * uid/action/sid detail, OS release, app package and the time in seconds. Null arguments
     * become 0, "unknown" and -1. Returns null when the device's static info can't be read.
     */
    protected static MidiEvent createInfoEvent(Long uid, String action, Long sid) {
        DeviceInfo.StaticInfo staticInfo = new DeviceInfo.StaticInfo();
        if (!MidiDevice.getInstance().getDevStaticInfo(staticInfo)) {
            return null;
        }

        String OS = "Android_" + Build.VERSION.RELEASE;
        String app = PianoApplication.getAppContext().getPackageName() + "_5.8.2";

        String firmware = (staticInfo.firmwareVersion == null) ? "unknown" : staticInfo.firmwareVersion;

        JSONObject allInfo = new JSONObject();
        JSONObject deviceInfo = new JSONObject();
        JSONObject detailInfo = new JSONObject();

        try {
            deviceInfo.put("class", staticInfo.deviceClass);
            deviceInfo.put("firmware", firmware);

            detailInfo.put("uid", (uid == null) ? 0L : uid.longValue());
            detailInfo.put("action", (action == null) ? "unknown" : action);
            detailInfo.put("sid", (sid == null) ? -1L : sid.longValue());

            allInfo.put("device", deviceInfo);
            allInfo.put("detail", detailInfo);
            allInfo.put("OS", OS);
            allInfo.put("app", app);
            allInfo.put("date", System.currentTimeMillis()/1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int spec1[] = { 0xff, 1};
        String jsonString = allInfo.toString();
        MidiEvent event = new MidiEvent(spec1.length + jsonString.length(), 0, 0);
        event.push(spec1);
        event.push(jsonString);
        return event;
    }
    protected static MidiEvent createTempoEvent() {
        int spec1[] = { 0xff, 0x51};
        int value[] = Utils.bpmToMpp(tempo, dynamic);
        MidiEvent event = new MidiEvent(spec1.length + value.length, 0, 0);
        event.push(spec1);
        event.push(value);
        return event;
    }

    private boolean recording = false;

    /**
     * Ticks per quarter note, used for the header and every tick conversion.
     */
    private static final int TPQ_resolution = 480;
    private static final long tempo = 120L;
    private static final long dynamic = 4L;

    private String filePath = null;
    private MidiFile midiFile = null;
    private long startTimeMillis = 0;
    private MidiEventListener eventListener = null;
    /**
     * One flag per piano key, indexed by note minus 21. start() clears it, and stop(true) clears
     * each flag as it closes that note.
     */
    private boolean[] keysDown = new boolean[88];
}

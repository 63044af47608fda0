package com.soltevo.midicore;

/**
 * Receives the device events that MidiDevice fans out (called from native through onMidiEvent).
 * event is a Constants.Event code, args its arguments (e.g. PRESS_KEY [pitch, velocity]).
 */
public interface MidiEventListener {
    void onMidiEvent(int event, int[] args);
}

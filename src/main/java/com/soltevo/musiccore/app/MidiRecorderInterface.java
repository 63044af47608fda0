package com.soltevo.musiccore.app;

/**
 * Plays back a recorded MIDI file through the music-core engine.
 */
public class MidiRecorderInterface {

	public native void playMidi(String midiPath);
}

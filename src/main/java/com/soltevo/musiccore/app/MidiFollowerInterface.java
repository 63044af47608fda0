package com.soltevo.musiccore.app;

/**
 * Follows a video lesson with its MIDI on the piano lights (engine side in music-core).
 */
public class MidiFollowerInterface {

	public native void create(String midiPath);
}

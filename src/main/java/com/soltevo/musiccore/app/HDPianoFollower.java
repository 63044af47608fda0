package com.soltevo.musiccore.app;

/**
 * Lights the keys of a lesson MIDI in step with a playing video (engine side in music-core).
 */
public class HDPianoFollower {

	/**
	 * blankTime: seconds of silence at the start of the video before the MIDI begins.
	 */
	public native void create(String midiPath, float blankTime);

	/**
	 * Current video position in seconds.
	 */
	public native void setTime(float time);
}

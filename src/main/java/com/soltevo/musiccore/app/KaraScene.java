package com.soltevo.musiccore.app;

/**
 * Karaoke scene with lyrics, run by the music-core engine.
 */
public class KaraScene {

	public native void createScene(String midiPath, String mp3Path, String lyricPath);

	public native void stop();
}

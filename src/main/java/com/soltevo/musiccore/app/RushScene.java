package com.soltevo.musiccore.app;

/**
 * Rush (game) scene run by the music-core engine from a JSON config.
 */
public class RushScene {

	public native void createScene(String config);

	/**
	 * Result of the play as JSON.
	 */
	public native String getPlayResult();
}

package com.soltevo.musiccore.app;

/**
 * Note-reading practice run by the music-core engine.
 */
public class PraticePlayer {

	public native void startPratice(int practiceType, int clefType, int noteNum, int[] signatureTypes,
			int signatureCount, int modeType, int pitchType, int startIndex, int totalNum);

	public native void stop();
}

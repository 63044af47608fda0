/*
 * Streams 16-bit stereo PCM at 22050 Hz to Android's music stream. The constructor opens and
 * starts an AudioTrack, and render then pushes sample blocks to it under a lock.
 */
package com.soltevo.musiccore;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class MidiSoundPlayer {
	private static final String TAG = "MidiSoundPlayer";
	private static final int SAMPLE_RATE = 22050;
	/**
	 * Size of the track's buffer in bytes: 4096 / (2 channels × 2 bytes) = 1024 frames, about 46
	 * ms at 22050 Hz.
	 */
	private static final int BUFFER_SIZE = 4096;
	private AudioTrack mAudioTrack;
	private final Object lock = new Object();

	public MidiSoundPlayer() {
		init();
	}

	private boolean init() {
		mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
				AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE,
				AudioTrack.MODE_STREAM);
		if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
			mAudioTrack.release();
			return false;
		}
		mAudioTrack.play();
		return true;
	}

	/**
	 * len counts shorts, not frames, and stereo samples interleave left and right, so 2 × 1024
	 * shorts fill one buffer.
	 */
	public void render(short[] buff, int len) {
		synchronized (lock) {
			if (mAudioTrack != null)
				mAudioTrack.write(buff, 0, len);
		}
	}
}

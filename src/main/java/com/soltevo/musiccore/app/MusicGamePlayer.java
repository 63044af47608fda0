/*
 * Singleton whose native methods create, play and stop a scene. onKaraClickCallback turns an
 * integer index into a call on the one registered OnKaraListener.
 */
package com.soltevo.musiccore.app;

import android.util.Log;

public class MusicGamePlayer {
	private OnKaraListener mOnKaraListener;

	private static MusicGamePlayer sInstance;

	private MusicGamePlayer() {

	}

	public static MusicGamePlayer getInstance() {
		if (sInstance == null) {
			sInstance = new MusicGamePlayer();
		}
		return sInstance;
	}

	public interface OnKaraListener {
		void onPause();

		void onContinue();

		void onRestart();

		void onComplete();
	}

	/**
	 * Index 0 calls pause, 1 continue and 2 restart. Any other value, negative ones included (for
	 * example 5), calls complete. With no listener set, the event is only logged.
	 */
	public void onKaraClickCallback(int index) {
		Log.d("MusicGame", "onKaraClickCallback type:" + index);
		if (mOnKaraListener != null) {
			switch (index) {
			case 0:
				mOnKaraListener.onPause();
				break;
			case 1:
				mOnKaraListener.onContinue();
				break;
			case 2:
				mOnKaraListener.onRestart();
				break;
			default:
				mOnKaraListener.onComplete();
				break;
			}
		}
	}

	/**
	 * Replaces any earlier listener. Passing null stops dispatch.
	 */
	public void setOnKaraListener(OnKaraListener onKaraListener) {
		this.mOnKaraListener = onKaraListener;
	}

	public native void createScene(String sceneResDir,
			String jsonDataResDir);

	public native void play();


	public native void stop();

}

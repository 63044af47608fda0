/*
 * Wraps a native MIDI player addressed by a long handle. An init method creates the handle on
 * first use and loads a sequence from a file path or a byte array, keeping the listener only if
 * loading succeeds. The transport, tempo and time methods then forward to native code with that
 * handle, and native code reports back through onEvent. deinit() frees the handle, and the next
 * init creates a new one.
 */
package com.soltevo.midi_utils;

public class MidiPlayer
{
	public static final class State
	{
		public static final int PLAYING = 0;
		public static final int PAUSED = 1;
		public static final int STOPED = 2;
	}

	public static final class Event
	{
		public static final int PLAY = 0;

		public static final int PAUSE = 1;

		public static final int PROCESS = 2;

		public static final int STOP = 3;

		public static final int SEEK_BEGIN = 4;
		public static final int SEEK_END = 5;
	}

	private static long NULL_HANDLE = 0L;

	public static final int DEFAULT_BEAT_UNIT = 4;
	public static final int DEFAULT_FIXED_TEMPO = 120;

	/**
	 * Loads the native library before any native method of this class can run.
	 */
	static
	{
		System.loadLibrary("midi-utils");
	}

	private long nativeHandle = NULL_HANDLE;

	private MidiPlayerEventListener eventListener;

	public boolean initWithFilePath(String filePathName, MidiPlayerEventListener listener)
	{
		if(listener == null)
		{
			return false;
		}

		initHandle();

		boolean ret = nativeInitWithFilePath(nativeHandle, filePathName);

		// Cleared first so a failed load leaves no listener from an earlier init, though the
		// handle created above stays allocated.
		this.eventListener = null;

		if(ret)
		{
			this.eventListener = listener;
		}

		return ret;
	}

	public boolean initWithData(byte[] data, MidiPlayerEventListener listener)
	{
		if( listener == null )
		{
			return false;
		}

		initHandle();

		boolean ret = nativeInitWithData(nativeHandle, data);

		this.eventListener = null;

		if( ret )
		{
			this.eventListener = listener;
		}

		return ret;
	}

	public void deinit()
	{
		if(nativeHandle != NULL_HANDLE)
		{
			nativeReleaseHandle(nativeHandle);
			// Reset so repeated deinit() calls release nothing twice.
			nativeHandle = NULL_HANDLE;
		}
	}

	public int setTempo(int bpm, int beatUnit)
	{
		return nativeSetTempo(nativeHandle, bpm, beatUnit);
	}

	public int getBPM()
	{
		return nativeGetBPM(nativeHandle);
	}

	public int getBeatUnit()
	{
		return nativeGetBeatUnit(nativeHandle);
	}

	public int play()
	{
		return nativePlay(nativeHandle);
	}

	public int pause()
	{
		return nativePause(nativeHandle);
	}

	public int stop()
	{
		return nativeStop(nativeHandle);
	}

	public int seek(double time)
	{
		return nativeSeek(nativeHandle, time);
	}

	public int seek(long ms)
	{
		// Milliseconds become seconds, so 2500 becomes 2.5; an int argument such as seek(3)
		// resolves to this overload and means 3 ms.
		return nativeSeek(nativeHandle, (double)ms / 1000.0);
	}

	public int process(double deltaTime)
	{
		return nativeProcess(nativeHandle, deltaTime);
	}

	public int process(long ms)
	{
		// Same conversion as seek(long): 16 ms becomes 0.016 seconds.
		return nativeProcess(nativeHandle, (double)ms / 1000.0);
	}

	public double getDuration()
	{
		return nativeGetDuration(nativeHandle);
	}

	public double getCurrentTime()
	{
		return nativeGetCurrentTime(nativeHandle);
	}

	public int getState()
	{
		return nativeGetState(nativeHandle);
	}

	//
	// Will be called by native
	//
	private void onEvent(int event, MidiEvent[] midiEvents)
	{
		// Events arriving before a successful init or after a failed one are dropped.
		if(eventListener != null)
		{
			eventListener.onEvent(this, event, midiEvents);
		}
	}

	private void initHandle()
	{
		if(nativeHandle == NULL_HANDLE)
		{
			// nativeCreateHandle is the only instance native method, so native code receives this
			// player object; once made, the handle is reused.
			nativeHandle = nativeCreateHandle();
		}
	}

	//
	// Native methods
	//
	private native long nativeCreateHandle();
	private static native void nativeReleaseHandle(long handle);

	private static native boolean nativeInitWithFilePath(long handle, String filePathName);
	private static native boolean nativeInitWithData(long handle, byte[] data);

	private static native int nativeSetTempo(long handle, int bpm, int beatUnit);
	private static native int nativeGetBPM(long handle);
	private static native int nativeGetBeatUnit(long handle);

	private static native int nativePlay(long handle);
	private static native int nativePause(long handle);
	private static native int nativeStop(long handle);
	private static native int nativeProcess(long handle, double deltaTime);
	private static native int nativeSeek(long handle, double time);

	private static native double nativeGetDuration(long handle);
	private static native double nativeGetCurrentTime(long handle);

	private static native int nativeGetState(long handle);
}

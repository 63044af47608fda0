package com.soltevo.musiccore;

import com.soltevo.midicore.Constants;
import com.soltevo.midicore.MidiDevice;

/**
 * The piano device as the music-core screens use it: a thin singleton over MidiDevice.
 */
public class MidiDeviceManager {
	/**
	 * True while a music-core (cocos) screen is alive.
	 */
	public static boolean cocosOn = false;

	private static final MidiDeviceManager instance = new MidiDeviceManager();

	private MidiDeviceManager() {
	}

	public static MidiDeviceManager getInstance() {
		return instance;
	}

	public boolean isConnected() {
		return MidiDevice.getInstance().getConnectState() == Constants.ConnectState.CONNECTED;
	}

	public void connectDevice() {
		MidiDevice.getInstance().connect();
	}

	public void turnOffAllLights() {
		MidiDevice.getInstance().turnOffAllLights(true);
	}

	/**
	 * Lights the key of pitch in color (Constants.LightColor).
	 */
	public void sendMidiLight(int pitch, int color) {
		MidiDevice.getInstance().turnOnLight(pitch, color);
	}
}

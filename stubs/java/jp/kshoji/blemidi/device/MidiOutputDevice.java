// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): the output side of a connected Bluetooth MIDI device. No device connects on this host.
package jp.kshoji.blemidi.device;

public abstract class MidiOutputDevice {
    public abstract String getDeviceAddress();

    /** Sends MIDI message bytes (System Exclusive included) to the device. */
    public abstract void sendMidiMessage(byte[] message);
}

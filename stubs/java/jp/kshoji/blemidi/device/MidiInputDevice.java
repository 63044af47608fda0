// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): the input side of a connected Bluetooth MIDI device. No device connects on this host.
package jp.kshoji.blemidi.device;

public abstract class MidiInputDevice {
    public abstract String getDeviceAddress();
}

// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): told when a device's input or output side goes away, or the link drops (tryReconnect: the
// drop was not asked for, so a reconnect may be tried).
package jp.kshoji.blemidi.listener;

import jp.kshoji.blemidi.device.MidiInputDevice;
import jp.kshoji.blemidi.device.MidiOutputDevice;

public interface OnMidiDeviceDetachedListener {
    void onMidiInputDeviceDetached(MidiInputDevice midiInputDevice, boolean tryReconnect);

    void onMidiOutputDeviceDetached(MidiOutputDevice midiOutputDevice, boolean tryReconnect);

    void onMidiDeviceDisconnect(String deviceAddress, boolean tryReconnect);
}

// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): told when a device's input or output side is ready.
package jp.kshoji.blemidi.listener;

import jp.kshoji.blemidi.device.MidiInputDevice;
import jp.kshoji.blemidi.device.MidiOutputDevice;

public interface OnMidiDeviceAttachedListener {
    void onMidiInputDeviceAttached(MidiInputDevice midiInputDevice);

    void onMidiOutputDeviceAttached(MidiOutputDevice midiOutputDevice);
}

// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): raw MIDI bytes received from a device.
package jp.kshoji.blemidi.listener;

import jp.kshoji.blemidi.device.MidiInputDevice;

public interface OnMidiDataListener {
    void onMidiData(MidiInputDevice sender, byte[] data);
}

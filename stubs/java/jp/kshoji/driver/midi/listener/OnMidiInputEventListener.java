// Stand-in for the input-event listener of the USB-MIDI driver build the app used (a fork of kshoji's
// jp.kshoji.driver.midi, not served): raw MIDI bytes received from a USB MIDI input device.
package jp.kshoji.driver.midi.listener;

import jp.kshoji.driver.midi.device.MidiInputDevice;

public interface OnMidiInputEventListener {
    void onMidiData(MidiInputDevice sender, int totalLength, byte[] data);
}

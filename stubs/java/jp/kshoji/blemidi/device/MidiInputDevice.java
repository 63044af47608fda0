// Stand-in for the BLE-MIDI library build the app used (a fork of kshoji's jp.kshoji.blemidi, not served): the input side of a connected
// Bluetooth MIDI device. The device stand-in hands the BLE-MIDI packets it notifies to receive(), which passes them on as they came.
package jp.kshoji.blemidi.device;

import jp.kshoji.blemidi.listener.OnMidiDataListener;

public abstract class MidiInputDevice {
    private OnMidiDataListener listener;

    public abstract String getDeviceAddress();

    public void setOnMidiDataListener(OnMidiDataListener listener) {
        this.listener = listener;
    }

    /** A BLE-MIDI packet the device notified. */
    public void receive(byte[] packet) {
        if (listener != null) {
            listener.onMidiData(this, packet.clone());
        }
    }
}

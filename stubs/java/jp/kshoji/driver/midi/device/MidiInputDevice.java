// Stand-in for MidiInputDevice of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): the
// input side of an attached USB MIDI device. The stand-in UsbMidiDriver never attaches one on this host.
package jp.kshoji.driver.midi.device;

import android.hardware.usb.UsbDevice;

import jp.kshoji.driver.midi.listener.OnMidiInputEventListener;

public final class MidiInputDevice {
    private final UsbDevice usbDevice;
    private OnMidiInputEventListener midiEventListener;

    public MidiInputDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    public void setMidiEventListener(OnMidiInputEventListener midiEventListener) {
        this.midiEventListener = midiEventListener;
    }

    public void suspend() {
    }

    public void resume() {
    }
}

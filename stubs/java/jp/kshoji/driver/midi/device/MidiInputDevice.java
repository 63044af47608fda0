// Stand-in for MidiInputDevice of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): the
// input side of an attached USB MIDI device. The device stand-in hands what it sends to receive(),
// which passes it to the listener as the driver's reading thread would; while suspended nothing is read.
package jp.kshoji.driver.midi.device;

import android.hardware.usb.UsbDevice;

import jp.kshoji.driver.midi.listener.OnMidiInputEventListener;

public final class MidiInputDevice {
    private final UsbDevice usbDevice;
    private OnMidiInputEventListener midiEventListener;
    private boolean suspended;

    public MidiInputDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    public void setMidiEventListener(OnMidiInputEventListener midiEventListener) {
        this.midiEventListener = midiEventListener;
    }

    /** Bytes the device sent on its USB input endpoint. */
    public void receive(byte[] data) {
        if (!suspended && midiEventListener != null) {
            midiEventListener.onMidiData(this, data.length, data.clone());
        }
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }
}

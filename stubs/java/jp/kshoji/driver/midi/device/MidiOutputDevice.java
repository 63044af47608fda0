// Stand-in for MidiOutputDevice of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): the
// output side of an attached USB MIDI device. The stand-in UsbMidiDriver never attaches one on this host,
// so there is no USB endpoint to write to.
package jp.kshoji.driver.midi.device;

import android.hardware.usb.UsbDevice;

public final class MidiOutputDevice {
    private final UsbDevice usbDevice;

    public MidiOutputDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    /** Sends MIDI message bytes on the given cable. */
    public void sendMidiMessage(int cable, byte[] data) {
        throw new IllegalStateException("No USB MIDI endpoint on this host for " + usbDevice);
    }

    /** Sends a System Exclusive message (F0 ... F7) on the given cable. */
    public void sendMidiSystemExclusive(int cable, byte[] systemExclusive) {
        throw new IllegalStateException("No USB MIDI endpoint on this host for " + usbDevice);
    }

    public void suspend() {
    }

    public void resume() {
    }
}

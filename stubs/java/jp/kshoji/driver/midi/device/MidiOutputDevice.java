// Stand-in for MidiOutputDevice of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): the
// output side of an attached USB MIDI device. With no USB endpoint on this host, the bytes written go
// straight to the device stand-in's input; while suspended nothing is written.
package jp.kshoji.driver.midi.device;

import android.hardware.usb.UsbDevice;

import java.util.function.Consumer;

public final class MidiOutputDevice {
    private final UsbDevice usbDevice;
    private final Consumer<byte[]> endpoint;
    private boolean suspended;

    public MidiOutputDevice(UsbDevice usbDevice, Consumer<byte[]> endpoint) {
        this.usbDevice = usbDevice;
        this.endpoint = endpoint;
    }

    public UsbDevice getUsbDevice() {
        return usbDevice;
    }

    /** Sends MIDI message bytes on the given cable. */
    public void sendMidiMessage(int cable, byte[] data) {
        if (!suspended) {
            endpoint.accept(data.clone());
        }
    }

    /** Sends a System Exclusive message (F0 ... F7) on the given cable. */
    public void sendMidiSystemExclusive(int cable, byte[] systemExclusive) {
        sendMidiMessage(cable, systemExclusive);
    }

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }
}

// Stand-in for UsbMidiDriver of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): watches for
// USB MIDI devices and reports their input and output sides as they attach and detach. This host has
// no USB bus: a device stand-in is plugged in with attachDevice and pulled out with detachDevice, and
// every open driver is told, as the real driver is told by Android's USB attach and detach broadcasts.
package jp.kshoji.driver.midi.util;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.kshoji.driver.midi.device.MidiInputDevice;
import jp.kshoji.driver.midi.device.MidiOutputDevice;
import jp.kshoji.driver.midi.listener.OnMidiInputEventListener;

public abstract class UsbMidiDriver implements OnMidiInputEventListener {
    /** The devices plugged in (input and output side of each) and the drivers that are open. */
    private static final List<Object[]> plugged = new CopyOnWriteArrayList<>();
    private static final List<UsbMidiDriver> opened = new CopyOnWriteArrayList<>();

    protected final Context context;

    public UsbMidiDriver(Context context) {
        this.context = context;
    }

    public abstract void onMidiInputDeviceAttached(MidiInputDevice midiInputDevice);

    public abstract void onMidiOutputDeviceAttached(MidiOutputDevice midiOutputDevice);

    public abstract void onMidiInputDeviceDetached(MidiInputDevice midiInputDevice);

    public abstract void onMidiOutputDeviceDetached(MidiOutputDevice midiOutputDevice);

    /** A USB MIDI device is plugged in: each open driver is told of its input and output side. */
    public static void attachDevice(MidiInputDevice input, MidiOutputDevice output) {
        plugged.add(new Object[] {input, output});
        for (UsbMidiDriver driver : opened) {
            driver.attached(input, output);
        }
    }

    /** The device is pulled out: each open driver is told its sides are gone. */
    public static void detachDevice(MidiInputDevice input, MidiOutputDevice output) {
        for (Object[] device : plugged) {
            if (device[0] == input) {
                plugged.remove(device);
                for (UsbMidiDriver driver : opened) {
                    driver.onMidiOutputDeviceDetached(output);
                    driver.onMidiInputDeviceDetached(input);
                }
            }
        }
    }

    private void attached(MidiInputDevice input, MidiOutputDevice output) {
        onMidiInputDeviceAttached(input);
        onMidiOutputDeviceAttached(output);
    }

    public void open() {
        if (!opened.contains(this)) {
            opened.add(this);
            for (Object[] device : plugged) {
                attached((MidiInputDevice) device[0], (MidiOutputDevice) device[1]);
            }
        }
    }

    public void close() {
        if (opened.remove(this)) {
            for (Object[] device : plugged) {
                onMidiOutputDeviceDetached((MidiOutputDevice) device[1]);
                onMidiInputDeviceDetached((MidiInputDevice) device[0]);
            }
        }
    }

    public void suspend() {
        for (Object[] device : plugged) {
            ((MidiInputDevice) device[0]).suspend();
            ((MidiOutputDevice) device[1]).suspend();
        }
    }

    public void resume() {
        for (Object[] device : plugged) {
            ((MidiInputDevice) device[0]).resume();
            ((MidiOutputDevice) device[1]).resume();
        }
    }
}

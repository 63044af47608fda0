// Stand-in for UsbMidiDriver of kshoji's USB-MIDI driver (jp.kshoji.driver.midi, not served): watches for
// USB MIDI devices and reports their input and output sides as they attach and detach. No USB MIDI
// device can be reached on this host, so none is ever reported and open/close/suspend/resume have
// nothing to act on.
package jp.kshoji.driver.midi.util;

import android.content.Context;

import jp.kshoji.driver.midi.device.MidiInputDevice;
import jp.kshoji.driver.midi.device.MidiOutputDevice;
import jp.kshoji.driver.midi.listener.OnMidiInputEventListener;

public abstract class UsbMidiDriver implements OnMidiInputEventListener {
    protected final Context context;

    public UsbMidiDriver(Context context) {
        this.context = context;
    }

    public abstract void onMidiInputDeviceAttached(MidiInputDevice midiInputDevice);

    public abstract void onMidiOutputDeviceAttached(MidiOutputDevice midiOutputDevice);

    public abstract void onMidiInputDeviceDetached(MidiInputDevice midiInputDevice);

    public abstract void onMidiOutputDeviceDetached(MidiOutputDevice midiOutputDevice);

    public void open() {
    }

    public void close() {
    }

    public void suspend() {
    }

    public void resume() {
    }
}

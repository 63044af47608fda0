package com.soltevo.midicore.ble;

/**
 * Told about the BLE MIDI device of BleMidiManager: raw packets as they arrive, and when the
 * device is attached (input and output both present) or detached (both gone).
 */
public interface MidiDeviceEventListener {
    void onMidiData(byte[] data);

    void onAttached();

    void onDetached();
}

/*
 * Callback contract for BaseConnectionMgr covering connection attach and detach, raw MIDI bytes
 * and MidiEvent lists, each passed with the reporting manager.
 */
package com.soltevo.midicore.internal;

import com.pelnonor.audio.rt.midi.MidiEvent;

import java.util.List;

public interface ConnectionEventListener {
    void onAttached(BaseConnectionMgr source, Connection connection);
    void onDetached(BaseConnectionMgr source, Connection connection);
    void onMidiData(BaseConnectionMgr source, Connection connection, byte[] data);
    void onAudioMidiData(BaseConnectionMgr source, Connection connection, List<MidiEvent> events);
}

package com.soltevo.midicore.internal;

import com.ixmebex.midi.internal.MidiConnection;

/**
 * A connection as BaseConnectionMgr hands it out; the same contract as MidiConnection.
 */
public interface Connection extends MidiConnection {
}

package com.soltevo.midicore.internal;

import com.ixmebex.midi.internal.MidiEndpoint;

/**
 * MidiEndpoint whose connections are Connection instances.
 */
public interface ConnectionMgrInterface extends MidiEndpoint {
    @Override
    Connection getConnection(int index);
}

/*
 * Contract for one MIDI link that can be paused, resumed and sent bytes.
 */
package com.ixmebex.midi.internal;

public interface MidiConnection {
    void suspend();
    void resume();
    boolean isValidated();
    int getType();

    void sendMsg(byte[] data);
}

package com.ixmebex.midi.internal;

import java.util.List;

/**
 * Each callback runs on the thread that calls BaseMidiEndpoint, with that endpoint as origin.
 */
public interface ConnectionEventListener {
    /**
     * Attached notification.
     * @param endpoint origin endpoint
     * @param c MIDI connection
     */
    void onAttached(BaseMidiEndpoint endpoint, MidiConnection c);
    /**
     * Detached notification.
     * @param endpoint origin endpoint
     * @param c originating MIDI connection
     */
    void onDetached(BaseMidiEndpoint endpoint, MidiConnection c);
    /**
     * Typed byte array MIDI event received.
     * @param endpoint origin endpoint
     * @param c originating MIDI connection
     * @param data data bytes representing MIDI event
     */
    void onMidiData(BaseMidiEndpoint endpoint, MidiConnection c, byte[] data);

    /**
     * data is the list the endpoint received, passed on as the same instance.
     */
    void onAudioMidiData(BaseMidiEndpoint endpoint, MidiConnection c, List<String> data);

    void onRawMidiData(BaseMidiEndpoint endpoint, MidiConnection c, List<String> data);
}

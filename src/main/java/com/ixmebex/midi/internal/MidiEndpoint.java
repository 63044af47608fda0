package com.ixmebex.midi.internal;

/**
 * Generic MIDI endpoint definition.
 */
public interface MidiEndpoint {
    /**
     * Open the endpoint.
     */
    void open();
    /**
     * Close the endpoint.
     */
    void close();
    /**
     * Number of active connection.
     * @return number of active connection
     */
    int getConnectionCount();
    /**
     * Retrieve the connection at the given index.
     * @param index index of the connection to retrieve
     * @return MIDI connection
     */
    MidiConnection getConnection(int index);
}

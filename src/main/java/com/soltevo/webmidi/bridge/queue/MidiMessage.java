/*
 * Carries one MIDI payload with its timestamp and delta; MidiPlaybackRunnable skips any message
 * whose delta is negative.
 */
package com.soltevo.webmidi.bridge.queue;

public class MidiMessage {

    private long timestamp;
    private byte[] data;
    private long delta;

    public MidiMessage(byte[] data, long timestamp, long delta) {
        this.timestamp = timestamp;
        // Copying keeps later changes to the caller's array out of the queued message.
        this.data = data.clone();
        this.delta = delta;
    }

    public long getDelta() {
        return delta;
    }

    public byte[] getData() {
        return data;
    }
}

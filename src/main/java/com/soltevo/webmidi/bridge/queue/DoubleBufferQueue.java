/*
 * Holds MIDI messages in two lists: producers append to the write list while a consumer drains the
 * read list, and swap exchanges the two.
 */
package com.soltevo.webmidi.bridge.queue;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoubleBufferQueue {

    private List<MidiMessage> readBuffer = new CopyOnWriteArrayList<>();
    private List<MidiMessage> writeBuffer = new CopyOnWriteArrayList<>();
    private long timestamp = -1L;

    public void offer(MidiMessage message) {
        writeBuffer.add(message);
    }

    public int writeSize() {
        return writeBuffer.size();
    }

    public List<MidiMessage> getReadBuffer() {
        return readBuffer;
    }

    public void swap() {
        List<MidiMessage> temp = readBuffer;
        readBuffer = writeBuffer;
        writeBuffer = temp;
        // Clearing here empties the list that was just read, so any unread messages in it are
        // dropped and it starts fresh for new offers.
        writeBuffer.clear();
        Log.w("DoubleBufferQueue", "MidiRunnable: swap");
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Forwards connection events that subclasses report to every registered listener, and applies
 * suspend and resume to each connection exposed through getConnectionCount and getConnection.
 * Subclasses call the protected attach, detach and receive methods, and each one walks the
 * listener list, calling the matching callback and skipping null entries. The list is
 * copy-on-write, so a listener may add or remove listeners during a dispatch without disturbing
 * the iteration already in progress.
 */
package com.ixmebex.midi.internal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base class for MIDI endpoints.
 * @see MidiEndpoint
 */
public abstract class BaseMidiEndpoint implements MidiEndpoint {
    protected Context context;
    private List<ConnectionEventListener> eventListeners = new CopyOnWriteArrayList<>();

    protected BaseMidiEndpoint(Context context) {
        this.context = context;
    }

    public void suspend() {
        // Indices run from zero to getConnectionCount() minus one, so subclasses must keep both
        // methods consistent.
        for (int i = 0; i < getConnectionCount(); i++) {
            getConnection(i).suspend();
        }
    }

    public void resume() {
        for (int i = 0; i < getConnectionCount(); i++) {
            getConnection(i).resume();
        }
    }

    public void addMidiEventListener(ConnectionEventListener l) {
        eventListeners.add(l);
    }

    /**
     * Removes one matching entry, so a listener added twice still receives events once.
     */
    public void removeMidiEventListener(ConnectionEventListener l) {
        eventListeners.remove(l);
    }

    public void clearEventListeners() {
        eventListeners.clear();
    }

    protected void attach(MidiConnection c) {
        for (ConnectionEventListener l : eventListeners) {
            if (l != null) {
                l.onAttached(this, c);
            }
        }
    }

    protected void detach(MidiConnection c) {
        for (ConnectionEventListener l : eventListeners) {
            if (l != null) {
                l.onDetached(this, c);
            }
        }
    }

    protected void receiveMidiData(MidiConnection c, byte[] data) {
        for (ConnectionEventListener l : eventListeners) {
            if (l != null) {
                l.onMidiData(this, c, data);
            }
        }
    }

    protected void receiveAudioMidiData(MidiConnection c, List<String> data) {
        for (ConnectionEventListener l : eventListeners) {
            if (l != null) {
                l.onAudioMidiData(this, c, data);
            }
        }
    }

    /**
     * Calls onRawMidiData, not onAudioMidiData, so listeners can tell the two string batches
     * apart.
     */
    protected void receiveRawAudioMidiData(MidiConnection c, List<String> data) {
        for (ConnectionEventListener l : eventListeners) {
            if (l != null) {
                l.onRawMidiData(this, c, data);
            }
        }
    }
}

/*
 * Base for MIDI connection managers. Subclasses report connections and incoming data through
 * attach, detach, receiveMidiData and receiveAudioMidiData, each of which passes the event to
 * every registered ConnectionEventListener with this manager as the source. suspend and resume
 * walk the connections by index through getConnectionCount and getConnection.
 */
package com.soltevo.midicore.internal;

import android.content.Context;

import com.pelnonor.audio.rt.midi.MidiEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * midi连接的管理类，负责建立连接，状态管理
 */
public abstract class BaseConnectionMgr implements ConnectionMgrInterface {

    /**
     * CopyOnWriteArrayList lets listeners be added or removed, even from inside a callback, while
     * a loop iterates its own snapshot. A listener added twice is called twice, and remove drops
     * one occurrence.
     */
    private List<ConnectionEventListener> eventListeners = new CopyOnWriteArrayList<ConnectionEventListener>();
    protected Context context;

    protected BaseConnectionMgr(Context context) {
        this.context = context;
    }

    public void suspend() {
        // The count is re-read on each pass, so the subclass's count and indexing must stay
        // consistent while the loop runs.
        for (int i = 0; i < getConnectionCount(); i++) {
            getConnection(i).suspend();
        }
    }

    public void resume() {
        for (int i = 0; i < getConnectionCount(); i++) {
            getConnection(i).resume();
        }
    }

    public void addMidiEventListener(ConnectionEventListener listener) {
        eventListeners.add(listener);
    }

    public void removeMidiEventListener(ConnectionEventListener listener) {
        eventListeners.remove(listener);
    }

    public void clearEventListeners() {
        eventListeners.clear();
    }

    protected void attach(Connection connection) {
        for (ConnectionEventListener listener : eventListeners) {
            listener.onAttached(this, connection);
        }
    }

    protected void detach(Connection connection) {
        for (ConnectionEventListener listener : eventListeners) {
            listener.onDetached(this, connection);
        }
    }

    protected void receiveMidiData(Connection connection, byte[] data) {
        for (ConnectionEventListener listener : eventListeners) {
            listener.onMidiData(this, connection, data);
        }
    }

    protected void receiveAudioMidiData(Connection connection, ArrayList<MidiEvent> events) {
        for (ConnectionEventListener listener : eventListeners) {
            listener.onAudioMidiData(this, connection, events);
        }
    }
}

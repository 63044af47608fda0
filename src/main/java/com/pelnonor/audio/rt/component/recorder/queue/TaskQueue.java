package com.pelnonor.audio.rt.component.recorder.queue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Chunks are added to a pending list by the capture thread; the worker moves them into its task
 * list with takePending and owns that list (getTasks returns the same list every time; it may
 * be cleared from another thread while the worker walks it).
 */
public class TaskQueue {
    private final List<AudioChunk> pending = new ArrayList<>();
    private final List<AudioChunk> tasks = new CopyOnWriteArrayList<>();

    public synchronized void add(AudioChunk chunk) {
        pending.add(chunk);
    }

    public synchronized int pendingSize() {
        return pending.size();
    }

    /**
     * Moves every pending chunk, in order, to the end of the task list.
     */
    public synchronized void takePending() {
        tasks.addAll(pending);
        pending.clear();
    }

    public List<AudioChunk> getTasks() {
        return tasks;
    }
}

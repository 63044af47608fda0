package com.pelnonor.audio.rt.component.recorder.queue;

/**
 * Fixed-size float ring buffer. When a write does not fit, the oldest values are dropped.
 */
public class AudioRingBuffer {
    private final float[] buffer;
    private int start = 0;
    private int size = 0;

    public AudioRingBuffer(int capacity) {
        buffer = new float[capacity];
    }

    public synchronized int size() {
        return size;
    }

    public synchronized void clear() {
        start = 0;
        size = 0;
    }

    public synchronized void write(float[] src, int offset, int length) {
        for (int i = 0; i < length; i++) {
            if (size == buffer.length) {
                start = (start + 1) % buffer.length;
                size--;
            }
            buffer[(start + size) % buffer.length] = src[offset + i];
            size++;
        }
        notifyAll();
    }

    /**
     * Copies up to length of the oldest values without removing them; returns how many.
     */
    public synchronized int peek(float[] dst, int offset, int length) {
        int n = Math.min(length, size);
        for (int i = 0; i < n; i++) {
            dst[offset + i] = buffer[(start + i) % buffer.length];
        }
        return n;
    }

    /**
     * Removes up to length of the oldest values into dst; returns how many. With blocking, waits
     * until length values are there.
     */
    public synchronized int read(float[] dst, int offset, int length, boolean blocking) {
        while (blocking && size < length) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        int n = peek(dst, offset, length);
        start = (start + n) % buffer.length;
        size -= n;
        return n;
    }
}

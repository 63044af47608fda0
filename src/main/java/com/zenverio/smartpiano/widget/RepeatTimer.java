/*
 * Schedules one Runnable on a main-looper Handler that reposts itself every interval, measuring
 * elapsed time from the uptimeMillis value recorded in start. start clears any pending tick before
 * posting, so starting twice doesn't run two chains; stop and cancel clear the running flag and
 * the pending post.
 */
package com.zenverio.smartpiano.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Calls its listener on the main thread every interval ms with the time elapsed since start; a
 * timer with a duration stops after it and then calls onFinish.
 */
public class RepeatTimer {

    public interface CountdownListener {
        void onTick(long tick);

        void onFinish();
    }

    private final long duration;
    private final long interval;
    private final CountdownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // If the listener calls stop inside onTick, the repost below still happens; this check
            // ends the chain at that next run.
            if (!running) {
                return;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // A duration of 0 or less never finishes. With duration 3000 and interval 1000, ticks
            // report about 1000 and 2000, then the tick at about 3000 reports exactly 3000 and
            // calls onFinish.
            if (duration > 0 && elapsed >= duration) {
                running = false;
                listener.onTick(duration);
                listener.onFinish();
            } else {
                listener.onTick(elapsed);
                handler.postDelayed(this, interval);
            }
        }
    };

    /**
     * Repeats until stopped.
     */
    public RepeatTimer(long interval, CountdownListener listener) {
        this(0, interval, listener);
    }

    public RepeatTimer(long duration, long interval, CountdownListener listener) {
        this.duration = duration;
        this.interval = interval;
        this.listener = listener;
    }

    public void start() {
        stop();
        running = true;
        startTime = SystemClock.uptimeMillis();
        // The first tick comes after one interval, not at once.
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void cancel() {
        stop();
    }
}

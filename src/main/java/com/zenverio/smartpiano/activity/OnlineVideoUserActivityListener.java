/*
 * Shows OnlineVideoActivity's action bar on each touch release and schedules it to hide again
 * through a main-thread Handler.
 */
package com.zenverio.smartpiano.activity;

import android.os.Handler;
import android.os.Looper;

import com.zenverio.smartpiano.widget.UserActivityListener;

/**
 * A touch brings the action bar back; it hides again after three seconds without touches.
 */
final class OnlineVideoUserActivityListener implements UserActivityListener {
    private static final long IDLE_DELAY = 3000;

    private final OnlineVideoActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single Runnable instance so that removeCallbacks can find and cancel the pending
     * hide.
     */
    private final Runnable hideActionBar = new Runnable() {
        @Override
        public void run() {
            if (activity.actionBar != null) {
                activity.actionBar.hide();
            }
        }
    };

    OnlineVideoUserActivityListener(OnlineVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchUp() {
        if (activity.actionBar != null) {
            activity.actionBar.show();
        }
        // Cancelling the pending hide first restarts the countdown, so the bar hides three seconds
        // after the last touch rather than the first.
        handler.removeCallbacks(hideActionBar);
        handler.postDelayed(hideActionBar, IDLE_DELAY);
    }
}

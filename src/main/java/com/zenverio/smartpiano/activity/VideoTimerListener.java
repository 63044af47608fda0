package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.widget.RepeatTimer;

/**
 * Every 10 ms tick adds 10 ms (in seconds) to the offset applied to the page's last reported video
 * time, so the follower keeps moving between the page's time reports.
 */
final class VideoTimerListener implements RepeatTimer.CountdownListener {
    private final OnlineVideoActivity activity;

    VideoTimerListener(OnlineVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long tick) {
        activity.timeOffset += 0.01f;
    }

    @Override
    public void onFinish() {
    }
}

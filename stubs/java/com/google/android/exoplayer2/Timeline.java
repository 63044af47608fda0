// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the player's timeline, one window per media item of the prepared source.
package com.google.android.exoplayer2;

public final class Timeline {
    private final int windowCount;

    Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}

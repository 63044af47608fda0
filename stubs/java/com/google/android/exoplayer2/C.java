// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): constants the app uses.
package com.google.android.exoplayer2;

public final class C {
    /** A time or position that is not set; seeking to it means the window's default (start) position. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}

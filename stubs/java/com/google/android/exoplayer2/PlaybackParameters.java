// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): playback speed and pitch, reported to listeners.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the error a player reports to its listeners.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}

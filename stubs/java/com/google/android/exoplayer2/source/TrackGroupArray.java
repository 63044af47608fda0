// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the track groups of a source, as passed to EventListener.onTracksChanged (the stand-in player does
// not report tracks).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    private TrackGroupArray() {
    }
}

// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the selected tracks, as passed to EventListener.onTracksChanged (the stand-in player does not report
// tracks).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    private TrackSelectionArray() {
    }
}

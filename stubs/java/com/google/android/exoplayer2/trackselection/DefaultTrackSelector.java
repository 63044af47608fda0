// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the default track selector (the stand-in player plays each item's default tracks).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}

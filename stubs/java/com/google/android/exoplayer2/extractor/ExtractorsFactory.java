// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the factory of container extractors (the stand-in player leaves container parsing to MediaPlayer).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}

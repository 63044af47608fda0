// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): the default extractors factory.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}

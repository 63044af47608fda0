// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): a source of media. The stand-in player plays the items (ExtractorMediaSource) a source lists.
package com.google.android.exoplayer2.source;

import java.util.List;

public interface MediaSource {
    /** Adds this source's media items to items, in window order. */
    void collectItems(List<ExtractorMediaSource> items);
}

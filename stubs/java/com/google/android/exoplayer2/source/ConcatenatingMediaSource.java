// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): several sources played one after another, one window per item.
package com.google.android.exoplayer2.source;

import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public void collectItems(List<ExtractorMediaSource> items) {
        for (MediaSource source : mediaSources) {
            source.collectItems(items);
        }
    }
}

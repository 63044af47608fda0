// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): one media item read from a URI through a data source factory. Its load errors go to the
// EventListener.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.List;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final EventListener eventListener;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
            Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventListener = eventListener;
    }

    @Override
    public void collectItems(List<ExtractorMediaSource> items) {
        items.add(this);
    }

    public Uri getUri() {
        return uri;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    /** Called by the player when this item's media cannot be loaded. */
    public void reportLoadError(IOException error) {
        if (eventListener != null) {
            eventListener.onLoadError(error);
        }
    }
}

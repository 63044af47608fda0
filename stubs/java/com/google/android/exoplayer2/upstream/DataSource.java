// Stand-in for ExoPlayer 2.x (com.google.android.exoplayer2, not served): a data source and its factory (the stand-in player leaves the reading to MediaPlayer).
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {
    interface Factory {
        /** The request headers to send when the media is read over http(s). */
        Map<String, String> getRequestHeaders();
    }
}

package com.zenverio.smartpiano.util;

import android.content.Context;

/**
 * Durations of finished recordings, in ms (see MediaUtil).
 */
public class RecorderUtils {

    public static long getAudioDuration(Context context, String path) {
        return MediaUtil.getMediaDuration(context, path);
    }

    public static long getMidiDuration(String path) {
        return MediaUtil.getAudioDurationMs(path);
    }
}

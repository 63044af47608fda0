package com.zenverio.smartpiano.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/**
 * Durations of recorded files, and the recorder mode a score player's record request asks for.
 */
public class MediaUtil {

    /** Duration in ms of an audio or MIDI file; 0 if it cannot be read. */
    public static int getMediaDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.parse(path));
            return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    public static int getAudioDurationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * Recorder mode for a record request: a plain take (mode 0) of MIDI (type 0) or audio (type 1)
     * gives 0 or 1, a correction take (other modes) 2 or 3; type 2 (MIDI with audio) gives 4.
     */
    public static int nextPlayState(int type, int mode) {
        if (type == 2) {
            return 4;
        }
        return mode == 0 ? type : type + 2;
    }

    private static int parse(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            // already released
        }
    }
}

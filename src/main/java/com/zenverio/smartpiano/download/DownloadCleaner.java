package com.zenverio.smartpiano.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.app.App;

import java.util.Map;

/**
 * Records which lesson each running system download (DownloadManager id) belongs to. A record
 * lives from the download's start until DownloadReceiver sees it finish; cleanUp() cancels the
 * downloads still running when the app is left.
 */
public class DownloadCleaner {
    private static final String PREFS = "lesson_downloads";

    public static void saveDownloadId(String lessonId, long downloadId) {
        prefs().edit().putLong(lessonId, downloadId).apply();
    }

    public static boolean containsDownloadId(long downloadId) {
        return lessonIdOf(downloadId) != null;
    }

    /** The lesson the download belongs to, or null if it is not recorded. */
    public static String lessonIdOf(long downloadId) {
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getValue() instanceof Long && (Long) entry.getValue() == downloadId) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static boolean hasPendingDownload(String lessonId) {
        return prefs().contains(lessonId);
    }

    public static void removeRecord(String lessonId) {
        if (lessonId != null) {
            prefs().edit().remove(lessonId).apply();
        }
    }

    public static void cleanUp(Context context) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Map<String, ?> records = prefs().getAll();
        for (Object id : records.values()) {
            if (downloadManager != null && id instanceof Long) {
                downloadManager.remove((Long) id);
            }
        }
        prefs().edit().clear().apply();
    }

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

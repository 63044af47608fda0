package com.zenverio.smartpiano.download;

import android.content.Context;

import com.liulishuo.filedownloader.e.f;
import com.liulishuo.filedownloader.q;

public class DownloadManager {
    public static void init(Context context) {
        q.a(context);
    }

    /**
     * The chained calls are applied in order to the object built for url, ending with c().
     */
    public static void download(String url, String path, DownloadListener listener) {
        q.a().a(url)
            .a(path)
            .a(listener)
            .c();
    }

    public static void enqueue(String url, String path) {
        q.a().a(f.b(url, path));
    }

    public static boolean isDownloaded(String url, String path) {
        // True only for a strictly positive result; zero or negative means not downloaded.
        return q.a().a(url, path) > 0;
    }
}

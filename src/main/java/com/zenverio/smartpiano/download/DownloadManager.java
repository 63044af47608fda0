package com.zenverio.smartpiano.download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class DownloadManager {
    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    /**
     * The chained calls are applied in order to the object built for url, ending with start().
     */
    public static void download(String url, String path, DownloadListener listener) {
        FileDownloader.getImpl().create(url)
            .setPath(path)
            .setListener(listener)
            .start();
    }

    public static void pause(String url, String path) {
        FileDownloader.getImpl().pause(FileDownloadUtils.generateId(url, path));
    }

    public static boolean isDownloading(String url, String path) {
        // True only for a strictly positive result; zero or negative means not downloading.
        return FileDownloader.getImpl().getStatus(url, path) > 0;
    }
}

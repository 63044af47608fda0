package com.zenverio.smartpiano.downloader;

import android.content.Context;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i0.f_2;
import com.liulishuo.filedownloader.q;

public class Downloader {

    /**
     * Only a result above zero counts as downloading; zero or a negative value reads as idle.
     */
    public static boolean isDownloading(String downloadUrl, String targetPath) {
        return q.e().a(downloadUrl, targetPath) > 0;
    }

    public static void pauseDownload(String downloadUrl, String targetPath) {
        // Looks up the task by the same URL and path pair that isDownloading uses, so both must
        // match the values given to startDownload.
        q.e().a(f_2.c(downloadUrl, targetPath));
    }

    public static void setup(Context context) {
        q.a(context);
    }

    public static void startDownload(String downloadUrl, String targetPath,
                                     SimpleFileDownloadListener fileDownloadListener) {
        // Path and listener are set before start() so the task begins with both in place.
        a_2 task = q.e().a(downloadUrl);
        task.b(targetPath);
        task.a(fileDownloadListener);
        task.start();
    }

}

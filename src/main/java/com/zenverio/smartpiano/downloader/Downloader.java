/*
 * Static wrapper over the FileDownloader library. setup initialises the library, and startDownload
 * queues a task for a URL and target path with a listener. The same URL and path pair then
 * identifies that task again for status checks and pausing.
 */
package com.zenverio.smartpiano.downloader;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class Downloader {

    /**
     * Only positive library status codes count as downloading.
     */
    public static boolean isDownloading(String downloadUrl, String targetPath) {
        return FileDownloader.getImpl().getStatus(downloadUrl, targetPath) > 0;
    }

    public static void pauseDownload(String downloadUrl, String targetPath) {
        // The id is derived from the URL and path, so it matches the task that startDownload
        // created with the same pair.
        FileDownloader.getImpl().pause(FileDownloadUtils.generateId(downloadUrl, targetPath));
    }

    public static void setup(Context context) {
        FileDownloader.setup(context);
    }

    public static void startDownload(String downloadUrl, String targetPath,
                                     SimpleFileDownloadListener fileDownloadListener) {
        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
        task.setPath(targetPath);
        task.setListener(fileDownloadListener);
        task.start();
    }

}

/*
 * Download listener base that clears the target path when a task goes pending. It turns byte
 * counts into a whole percentage for subclasses through setProgress.
 */
package com.zenverio.smartpiano.downloader;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.zenverio.smartpiano.file.FileManager;

import java.io.File;

/**
 * Simple Download Listener. Override setProgress() to update the progress.
 */
public abstract class SimpleFileDownloadListener extends FileDownloadListener {
    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Removes any earlier file or directory at the target path, so nothing old remains there
        // when bytes arrive.
        FileManager.deleteFile(new File(task.getPath()));
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Example: 512 of 2048 bytes gives 512 × (100 / 2048) = 25.
        if (totalBytes >= 0) {
            setProgress((int) (soFarBytes * (100f / totalBytes)));
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

    protected abstract void setProgress(int progress);

}

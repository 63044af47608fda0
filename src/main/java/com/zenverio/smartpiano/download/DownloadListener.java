/*
 * A base FileDownloadListener that turns byte progress into a whole percentage for subclasses. It
 * ignores pause and warn, and on pending deletes whatever is at the task path.
 */
package com.zenverio.smartpiano.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.zenverio.smartpiano.storage.FileStorage;

import java.io.File;

public abstract class DownloadListener extends FileDownloadListener {
    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // A negative total reports nothing. For example, 512 of 2048 bytes gives 100/2048 =
        // 0.048828125, times 512 = 25.0, cast to 25.
        if (totalBytes >= 0) {
            onProgressPercent((int) (soFarBytes * (100.0F / totalBytes)));
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }

    @Override
    protected void pending(BaseDownloadTask task, int errorCode, int warnCode) {
        // Removes the file or directory at task.getPath(), including everything beneath it.
        FileStorage.deleteRecursively(new File(task.getPath()));
    }

    protected abstract void onProgressPercent(int percent);
}

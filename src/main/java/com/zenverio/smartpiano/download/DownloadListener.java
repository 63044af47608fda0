package com.zenverio.smartpiano.download;

import com.liulishuo.filedownloader.a_2;
import com.liulishuo.filedownloader.i;
import com.zenverio.smartpiano.storage.FileStorage;

import java.io.File;

public abstract class DownloadListener extends i {
    @Override
    protected void a(a_2 task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void b(a_2 task, int soFarBytes, int totalBytes) {
        // Truncates toward zero: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99. With
        // totalBytes 0, 0 bytes gives 0 and any positive count gives Integer.MAX_VALUE.
        onProgressPercent((int) (soFarBytes * (100.0F / totalBytes)));
    }

    @Override
    protected void d(a_2 task) {
    }

    @Override
    protected void c(a_2 task, int errorCode, int warnCode) {
        // Removes the file or directory at task.l(), including everything beneath it.
        FileStorage.deleteRecursively(new File(task.l()));
    }

    protected abstract void onProgressPercent(int percent);
}

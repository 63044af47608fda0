package com.zenverio.smartpiano.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenverio.smartpiano.api.course.model.Lesson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Downloads lesson videos through the system DownloadManager (into a .tmp file that
 * DownloadReceiver renames when done) and the key-guide MIDI beside them. While downloads run it
 * checks them twice a second and tells its listeners which ones changed.
 */
public class DownloadTask2 {
    private static final long CHECK_INTERVAL = 500;

    public interface Listener {
        void onDownloadStatusChanged(List<Task> task);
    }

    /**
     * One lesson's system download as last seen: its status (DownloadManager.STATUS_*, 0 once it
     * is gone) and progress in percent.
     */
    public static class Task {
        final String lessonId;
        final long downloadId;
        int status = DownloadManager.STATUS_PENDING;
        int progress;

        Task(String lessonId, long downloadId) {
            this.lessonId = lessonId;
            this.downloadId = downloadId;
        }

        public boolean isFor(Lesson lesson) {
            return lessonId.equals(lesson.id);
        }

        /**
         * Puts this download's id, status and progress on the lesson. A failed download reads as
         * not started (0), so the lesson can be downloaded again.
         */
        public void applyTo(Lesson lesson) {
            lesson.downloadId = downloadId;
            lesson.status = status == DownloadManager.STATUS_FAILED ? 0 : status;
            lesson.progress = progress;
        }

        private boolean isFinished() {
            return status == 0 || status == DownloadManager.STATUS_SUCCESSFUL
                    || status == DownloadManager.STATUS_FAILED;
        }
    }

    private final DownloadManager downloadManager;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkTasks();
        }
    };

    public DownloadTask2(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Enqueues the lesson's video and marks the lesson pending. Returns the download id, or -1
     * when there is nothing to download or the system refused it.
     */
    public long start(Lesson lesson) {
        String url = TextUtils.isEmpty(lesson.movieUrl) ? lesson.url : lesson.movieUrl;
        if (downloadManager == null || TextUtils.isEmpty(url)) {
            return -1L;
        }
        long downloadId;
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(lesson.title);
            request.setDestinationUri(Uri.fromFile(new File(DownloadPaths.videoFile(lesson).getPath() + ".tmp")));
            downloadId = downloadManager.enqueue(request);
        } catch (RuntimeException e) {
            return -1L;
        }

        Task task = new Task(lesson.id, downloadId);
        tasks.put(lesson.id, task);
        task.applyTo(lesson);
        DownloadCleaner.saveDownloadId(lesson.id, downloadId);

        // The key guide is small: it is fetched directly, so it is there when the video is.
        if (!TextUtils.isEmpty(lesson.keyGuideUrl)) {
            new DownloadTask(DownloadPaths.getMidiFile(lesson.id)).start(lesson.keyGuideUrl);
        }

        handler.removeCallbacks(check);
        handler.postDelayed(check, CHECK_INTERVAL);
        return downloadId;
    }

    /**
     * Removes the lesson's download from the system and forgets it.
     */
    public void cancel(Lesson lesson) {
        Task task = tasks.remove(lesson.id);
        long downloadId = task != null ? task.downloadId : lesson.downloadId;
        if (downloadManager != null && downloadId > 0) {
            downloadManager.remove(downloadId);
        }
        DownloadCleaner.removeRecord(lesson.id);
    }

    /**
     * Called when the screen that listens goes away: checks stop and the listeners are dropped.
     * Running downloads go on in the system, and DownloadReceiver sees them finish.
     */
    public void unregister(Context context) {
        handler.removeCallbacks(check);
        listeners.clear();
    }

    private void checkTasks() {
        if (tasks.isEmpty() || downloadManager == null) {
            return;
        }
        Map<Long, Task> byId = new HashMap<>();
        long[] ids = new long[tasks.size()];
        int i = 0;
        for (Task task : tasks.values()) {
            byId.put(task.downloadId, task);
            ids[i++] = task.downloadId;
        }

        List<Task> changed = new ArrayList<>();
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(ids));
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Task task = byId.remove(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
                    if (task == null) {
                        continue;
                    }
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    long loaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int progress = total > 0 ? (int) (100 * loaded / total) : 0;
                    if (status != task.status || progress != task.progress) {
                        task.status = status;
                        task.progress = progress;
                        changed.add(task);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // A download the system no longer knows was removed elsewhere.
        for (Task task : byId.values()) {
            task.status = 0;
            task.progress = 0;
            changed.add(task);
        }

        for (Task task : changed) {
            if (task.isFinished()) {
                tasks.remove(task.lessonId);
            }
        }
        if (!changed.isEmpty()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onDownloadStatusChanged(changed);
            }
            // Listeners record the ids they see; a finished download needs no record any more.
            for (Task task : changed) {
                if (task.isFinished()) {
                    DownloadCleaner.removeRecord(task.lessonId);
                }
            }
        }
        if (!tasks.isEmpty()) {
            handler.postDelayed(check, CHECK_INTERVAL);
        }
    }
}

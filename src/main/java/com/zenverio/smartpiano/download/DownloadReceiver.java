/*
 * Reacts to DownloadManager's completion broadcast: it looks up the finished download by id,
 * toasts and records success or failure, renames a successful .tmp file to its final name, and
 * removes the lesson's pending record. Notification clicks are received but do nothing.
 */
package com.zenverio.smartpiano.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.track.EventTracker;

import java.io.File;

public final class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // A missing id extra gives 0; when the query then matches no row, moveToFirst fails
            // and nothing is done.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            query.setFilterById(reference);
            Cursor cursor = downloadManager.query(query);
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                    String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    String fileName =
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                    int status;
                    String lessonId;
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // DownloadCleaner maps the download id back to a lesson id; DownloadAdapter
                    // saves these pairs with saveDownloadId.
                    lessonId = DownloadCleaner.lessonIdOf(id);
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String suffix = String.format(context.getString(R.string.video_download_success), title);
                        Toast.makeText(context, suffix, Toast.LENGTH_SHORT).show();
                        EventTracker.recordDownload(lessonId, 5);
                        // The name is cut at the last .tmp, e.g. /dir/a.mp4.tmp becomes
                        // /dir/a.mp4; a failed rename is only logged.
                        int suffixIndex = fileName.lastIndexOf(".tmp");
                        if (suffixIndex != -1) {
                            String fileNameReal = fileName.substring(0, suffixIndex);
                            File file = new File(fileName);
                            boolean result = file.renameTo(new File(fileNameReal));
                            Log.w("DownloadReceiver", "rename result:+" + result + " temp path:" + fileName + " real path:" + fileNameReal);
                        }
                    } else if (DownloadManager.STATUS_FAILED == status) {
                        String suffix = String.format(context.getString(R.string.video_download_fail), title);
                        Toast.makeText(context, suffix, Toast.LENGTH_SHORT).show();
                        EventTracker.recordDownload(lessonId, 7);
                    }

                    // The record is removed whenever the download is found, whatever its status.
                    DownloadCleaner.removeRecord(lessonId);
                }
            } finally {
                // Closed in finally so the cursor is released even if reading a column throws.
                cursor.close();
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
        }
    }
}

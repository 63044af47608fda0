package com.zenverio.smartpiano.download;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one url into a file off the main thread. Subclasses get the progress in percent and, on
 * the main thread, the local path, or "" when the download failed. A file already on disk is used
 * as it is.
 */
public class DownloadTask extends AsyncTask<String, Integer, Object> {
    private final File file;

    public DownloadTask(@NonNull File file) {
        this.file = file;
    }

    /**
     * Starts the download on the thread pool, so several files can load side by side.
     */
    public void start(String url) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    public void download(String url) {
        start(url);
    }

    @Override
    protected Object doInBackground(String... urls) {
        if (file.exists() && file.length() > 0) {
            return file.getPath();
        }
        if (urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            return "";
        }
        // Written to a .tmp file first, so a cut-off download is never taken for a whole one.
        File temp = new File(file.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            long total = connection.getContentLength();
            long loaded = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        return "";
                    }
                    out.write(buffer, 0, count);
                    loaded += count;
                    if (total > 0) {
                        publishProgress((int) (100 * loaded / total));
                    }
                }
            }
            if (!temp.renameTo(file)) {
                return "";
            }
            publishProgress(100);
            return file.getPath();
        } catch (IOException e) {
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            temp.delete();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    /**
     * Hands the result, always the path as a String, to onPostExecute(String).
     */
    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((String) result);
    }

    protected void onPostExecute(String path) {
    }
}

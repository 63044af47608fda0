/*
 * Builds the one OkHttp client the log uploader shares, and wraps text and files as part bodies
 * for its multipart requests.
 */
package com.zenverio.smartpiano.util;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The HTTP client of the log uploader, and multipart part bodies for it.
 */
public class HttpUtil {
    /**
     * Connecting may take up to 30 s; reading and writing up to 60 s each, since log files can be
     * large.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static RequestBody textBody(String text) {
        // A null text is sent as an empty part.
        return RequestBody.create(MediaType.parse("text/plain"), text == null ? "" : text);
    }

    public static RequestBody fileBody(File file) {
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }
}

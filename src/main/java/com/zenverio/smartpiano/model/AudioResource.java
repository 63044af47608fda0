/*
 * Holds an audio reference parsed by Gson, with an MP3 path and a URL that can only be read
 * through getters.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class AudioResource {
    @SerializedName("mp3_path") private String mp3Path;
    @SerializedName("url") private String url;

    public String getUrl() {
        return url;
    }

    public String getMp3Path() {
        return mp3Path;
    }
}

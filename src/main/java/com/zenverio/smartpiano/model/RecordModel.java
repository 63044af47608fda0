/*
 * Holds a recording's url and mp3 path parsed by Gson; getMusicUrl returns the mp3 path, not the
 * url field.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class RecordModel {
    @SerializedName("url")
    private String url;
    @SerializedName("mp3_path")
    private String mp3Path;

    public String getMusicUrl() {
        return mp3Path;
    }

    public String getUrl() {
        return url;
    }

}

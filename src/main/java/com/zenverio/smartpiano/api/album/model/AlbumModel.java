/*
 * Wraps a single Album, which Gson reads from the JSON key "subs" of a response.
 */
package com.zenverio.smartpiano.api.album.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description 单个专辑
 */
public class AlbumModel {
    @SerializedName("subs")
    @Expose
    public Album album;
}

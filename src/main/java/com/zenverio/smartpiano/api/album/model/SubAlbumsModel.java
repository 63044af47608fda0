/*
 * Maps the response key "subs" to a WrapperModel of Album, while AlbumModel reads the same key as
 * one Album.
 */
package com.zenverio.smartpiano.api.album.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * @Description 子专辑列表
 */
public class SubAlbumsModel {
    @Expose
    @SerializedName("subs")
    public WrapperModel<Album> wrapper;
}

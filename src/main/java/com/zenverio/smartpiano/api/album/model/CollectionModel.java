/*
 * Maps the response key "collections" to a WrapperModel of Collection, which adds nothing to
 * Album.
 */
package com.zenverio.smartpiano.api.album.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * @Description 专辑集合列表
 */
public class CollectionModel {
    @Expose
    @SerializedName("collections")
    public WrapperModel<Collection> wrapper;
}

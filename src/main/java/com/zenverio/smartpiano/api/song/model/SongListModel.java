package com.zenverio.smartpiano.api.song.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

/**
 * Song-package list. Gson reads the wrapper from the "songs" key.
 */
public class SongListModel {

    @Expose
    @SerializedName("songs")
    public WrapperModel<Song> wrapper;
}

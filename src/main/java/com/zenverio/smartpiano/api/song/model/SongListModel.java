package com.zenverio.smartpiano.api.song.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

import java.util.List;

/**
 * Song-package list. Gson reads the wrapper from the "songs" key.
 */
public class SongListModel {

    @Expose
    @SerializedName("songs")
    public WrapperModel<Song> wrapper;

    /** The songs of this page, null when the answer had no wrapper. */
    public List<Song> getData() {
        return wrapper == null ? null : wrapper.list;
    }
}

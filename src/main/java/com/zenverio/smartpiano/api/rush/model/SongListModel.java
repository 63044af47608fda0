/*
 * Answer of requestSongs: the page of rush songs sits under the JSON key songs, which matches the
 * field name since no SerializedName is given.
 */
package com.zenverio.smartpiano.api.rush.model;

import com.google.gson.annotations.Expose;
import com.zenverio.smartpiano.model.WrapperModel;

public class SongListModel {
    @Expose
    private WrapperModel<Song> songs;

    public WrapperModel<Song> getSongs() {
        return songs;
    }

    @Override
    public String toString() {
        return "SongListModel{" +
                "songs=" + songs +
                '}';
    }
}

/*
 * Wrapper for requestSong: the single song is read from the JSON key songs, and the setter lets
 * callers replace it.
 */
package com.zenverio.smartpiano.api.song.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SongModel {
    @Expose
    @SerializedName("songs")
    Song song;

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }
}

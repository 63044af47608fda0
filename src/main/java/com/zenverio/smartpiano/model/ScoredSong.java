/*
 * A SongItem that keeps its scores as an unparsed Gson JsonArray, plus a list of Song objects.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.Song;

import java.util.ArrayList;
import java.util.List;

public class ScoredSong extends SongItem {
    @SerializedName("scores")
    public com.google.gson.JsonArray scores;

    public List<Song> songs = new ArrayList<>();
}

/*
 * Read-only description of one rush song as answered by requestSongInfo, with its id, name,
 * description, learner count and offered rush types. Gson fills the private fields from the
 * snake_case keys.
 */
package com.zenverio.smartpiano.api.rush.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SongInfo {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("song_name")
    private String songName;

    @Expose
    @SerializedName("song_desc")
    private String songDesc;

    @Expose
    @SerializedName("learner_count")
    private int learnerCount;

    @Expose
    @SerializedName("rush_type_list")
    private List<RushType> types;

    public int getId() {
        return id;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongDesc() {
        return songDesc;
    }

    public int getLearnerCount() {
        return learnerCount;
    }

    /**
     * Returns the parsed list itself, so changes by the caller show here; null if the key was
     * absent.
     */
    public List<RushType> getTypes() {
        return types;
    }
}

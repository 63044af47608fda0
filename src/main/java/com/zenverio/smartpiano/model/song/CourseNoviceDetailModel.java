package com.zenverio.smartpiano.model.song;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One novice course with its songs (GET v4/newbie/begin/{id}); songs comes from the "list" key.
 */
public class CourseNoviceDetailModel {
    @SerializedName("id")
    public int id;

    @SerializedName("description")
    public String description;

    @SerializedName("cover_image_url")
    public String coverImageUrl;

    @SerializedName("list")
    public List<SongDetail> songs;
}

/*
 * Holds a novice course's detail parsed by Gson: id, name, description, cover image URL and its
 * sections from the "list" key.
 */
package com.zenverio.smartpiano.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoviceDetailModel {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("cover_image_url")
    public String imgUrl;

    @SerializedName("list")
    public List<NoviceDetailSectionModel> sectionModels;
}

/*
 * Holds a novice course summary parsed by Gson: name, description, id, cover image URL and the
 * is_langlang flag.
 */
package com.zenverio.smartpiano.model.course;

import com.google.gson.annotations.SerializedName;

public class NoviceModel {

    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public int id;
    @SerializedName("cover_image_url")
    public String imageUrl;
    @SerializedName("is_langlang")
    public boolean isLanglang;
}

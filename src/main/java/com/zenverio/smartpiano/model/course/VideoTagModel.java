/*
 * Holds a video tag's id and name, read by Gson from tag_id and tag_name and exposed only through
 * getters.
 */
package com.zenverio.smartpiano.model.course;

import com.google.gson.annotations.SerializedName;

public class VideoTagModel {

    @SerializedName("tag_id")
    private int tagId;
    @SerializedName("tag_name")
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}

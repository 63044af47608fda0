/*
 * Tag id and name parsed by Gson into private fields and exposed read-only through getters.
 */
package com.zenverio.smartpiano.model.song;

import com.google.gson.annotations.SerializedName;

public class Tag {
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

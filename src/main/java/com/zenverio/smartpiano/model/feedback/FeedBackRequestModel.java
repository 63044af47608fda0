/*
 * Request body for feedback. The constructor sets the tag, content and mobile fields once, and
 * Gson maps them to JSON keys of the same names. After construction, only the getters read them.
 */
package com.zenverio.smartpiano.model.feedback;

import com.google.gson.annotations.SerializedName;

public class FeedBackRequestModel {

    @SerializedName("tag")
    private String tag;

    @SerializedName("content")
    private String content;

    @SerializedName("mobile")
    private String mobile;

    public FeedBackRequestModel(String tag, String content, String mobile) {
        this.tag = tag;
        this.content = content;
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTag() {
        return tag;
    }
}

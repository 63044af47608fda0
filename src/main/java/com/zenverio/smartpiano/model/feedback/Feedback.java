/*
 * Feedback message with a tag, content and mobile number, set once in the constructor and read
 * through getters. Gson serializes the private fields under the same key names.
 */
package com.zenverio.smartpiano.model.feedback;

import com.google.gson.annotations.SerializedName;

public class Feedback {
    @SerializedName("tag") private String tag;

    @SerializedName("content") private String content;

    @SerializedName("mobile") private String mobile;

    public Feedback(String tag, String content, String mobile) {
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

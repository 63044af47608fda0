/*
 * Holds one advertisement read by Gson from JSON keys pic_url, redirect_url, show and title, and
 * gives it out through plain getters.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class AdModel implements AdInfo {

    @SerializedName("pic_url")
    private String imageUrl;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("show")
    private boolean show;

    @SerializedName("title")
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * getName, getLink and shouldShow add no state: they return title, redirectUrl and show, so
     * they always agree with getTitle, getRedirectUrl and isShow.
     */
    public String getName() {
        return title;
    }

    public String getLink() {
        return redirectUrl;
    }

    public boolean shouldShow() {
        return show;
    }
}

/*
 * Reply holding the url key, shared by the media upload and the image upload with a given
 * extension.
 */
package com.zenverio.smartpiano.api.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadForUrlModel {
    @SerializedName("url")
    @Expose
    public String url;
}

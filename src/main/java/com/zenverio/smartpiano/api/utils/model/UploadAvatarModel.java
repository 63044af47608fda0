/*
 * Reply of the fixed png image upload, carrying only the image key.
 */
package com.zenverio.smartpiano.api.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadAvatarModel {
    @SerializedName("image")
    @Expose
    public String image;
}

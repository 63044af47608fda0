/*
 * Carries a single avatar string parsed by Gson from the "avatar" key.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class AvatarModel {

    @SerializedName("avatar")
    public String avatar;
}

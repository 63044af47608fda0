/*
 * Gson target holding one avatar string, read from the key avatar.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class AvatarInfo {
    @SerializedName("avatar")
    public String avatar;
}

/*
 * User profile that Gson reads from and writes to JSON, with defaults that show which values were
 * never set.
 */
package com.zenverio.smartpiano.model.account;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UserProfile {
    /**
     * The default constructor runs these initializers before Gson fills fields, so -1 remains when
     * the JSON has no id.
     */
    @SerializedName("id") public int id = -1;
    @SerializedName("temp") public boolean temp;
    @SerializedName("nickname") public String nickname = "";
    @SerializedName("avatar_url") public String avatarUrl = "";
    @SerializedName("sex") public int sex;
    @SerializedName("mobile") public String mobile;
    /**
     * legal likewise defaults to -1 rather than 0.
     */
    @SerializedName("legal") public int legal = -1;
    @SerializedName("b_wechat") public boolean bindWechat;
    @SerializedName("b_mobile") public boolean bindMobile;

    public static UserProfile fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserProfile.class);
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}

/*
 * User profile mapped by Gson. fromJson and toJson convert a whole profile to and from a JSON
 * string, creating a fresh default Gson on each call.
 */
package com.zenverio.smartpiano.model.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    /**
     * When a key is missing, the defaults of -1 and empty strings survive deserialization, because
     * Gson builds the object through the implicit no-argument constructor and so runs these
     * initializers.
     */
    @SerializedName("id")
    public int id = -1;

    @SerializedName("nickname")
    public String nickName = "";

    @SerializedName("avatar_url")
    public String avatarUrl = "";

    @SerializedName("sex")
    public int sex;

    @SerializedName("legal")
    public int legal = -1;

    @SerializedName("temp")
    public boolean temp;

    @SerializedName("b_mobile")
    public boolean bindMobile;

    @SerializedName("b_wechat")
    public boolean bindWechat;

    @SerializedName("mobile")
    public String mobile;

    public static UserModel fromJson(String json) {
        return new Gson().fromJson(json, UserModel.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}

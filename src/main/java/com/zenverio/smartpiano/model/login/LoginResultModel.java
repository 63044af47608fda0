/*
 * Login response from Gson that pairs the user object with a token. getUserId and isTemp read
 * straight through userModel, so both need the user key to have been present.
 */
package com.zenverio.smartpiano.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginResultModel {

    @SerializedName("user")
    public UserModel userModel;

    @SerializedName("token")
    public String token;

    public int getUserId() {
        return userModel.id;
    }

    public boolean isTemp() {
        return userModel.temp;
    }
}

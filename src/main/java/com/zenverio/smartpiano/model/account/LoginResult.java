/*
 * Login response holding a user profile and a token.
 */
package com.zenverio.smartpiano.model.account;

import com.google.gson.annotations.SerializedName;

public class LoginResult {
    @SerializedName("user") public UserProfile user;
    @SerializedName("token") public String token;

    /**
     * user must be non-null, because its temp flag is read directly.
     */
    public boolean isTempUser() {
        return user.temp;
    }
}

/*
 * Gson wrapper that holds a single token string read from the JSON key token.
 */
package com.zenverio.smartpiano.model.login;

import com.google.gson.annotations.SerializedName;

public class SmsTokenModel {

    @SerializedName("token")
    public String token;
}

/*
 * Gson target holding a single token string from the key token.
 */
package com.zenverio.smartpiano.model.account;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {
    @SerializedName("token") public String token;
}

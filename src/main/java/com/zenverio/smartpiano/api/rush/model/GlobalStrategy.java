/*
 * Carries where the global rush strategy can be downloaded and the hash sent with it, parsed from
 * strategy_url and strategy_hash.
 */
package com.zenverio.smartpiano.api.rush.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalStrategy {
    @Expose
    @SerializedName("strategy_url")
    public String strategyUrl;

    @Expose
    @SerializedName("strategy_hash")
    public String hash;

    @Override
    public String toString() {
        return "GlobalStrategy{" +
                "strategyUrl='" + strategyUrl + '\'' +
                ", hash='" + hash + '\'' +
                '}';
    }
}

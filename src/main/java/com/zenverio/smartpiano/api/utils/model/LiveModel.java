/*
 * Reply of the live page request: the url to show and the isHas flag, read from same-named JSON
 * keys.
 */
package com.zenverio.smartpiano.api.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveModel {
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("isHas")
    @Expose
    public boolean isHas;
}

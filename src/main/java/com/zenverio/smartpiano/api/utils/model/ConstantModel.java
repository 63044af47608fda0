/*
 * Holds the reply of the constant request; Gson fills each field from the JSON key of the same
 * name, except strategyGroup, which reads the key group.
 */
package com.zenverio.smartpiano.api.utils.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConstantModel {
    @SerializedName("latestVersion")
    @Expose
    public int latestVersion;
    @Expose
    public String image;
    @SerializedName("url")
    @Expose
    public String url;
    @Expose
    public String title;
    @SerializedName("showNews")
    @Expose
    public boolean showNews;
    @SerializedName("group")
    @Expose
    public int strategyGroup;

    @Expose
    public String adspic;
}

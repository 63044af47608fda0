/*
 * Rush details from Gson: name, level, cover and description, an MP3 path, data and strategy file
 * URLs each paired with a hash, and a list of section strings.
 */
package com.zenverio.smartpiano.model.score.rush;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RushDetailModel {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("mp3_path")
    public String mp3Path;

    @SerializedName("data_url")
    public String dataUrl;

    @SerializedName("data_hash")
    public String dataHash;

    @SerializedName("strategy_url")
    public String strategyUrl;

    @SerializedName("strategy_hash")
    public String strategyHash;

    @SerializedName("description")
    public String description;

    @SerializedName("cover_image_url")
    public String coverUrl;

    @SerializedName("section_list")
    public List<String> sectionList;

    /**
     * Missing numeric keys leave id and level at 0. Missing string keys and the section list stay
     * null.
     */
    @SerializedName("level")
    public int level;
}

/*
 * Short song summary parsed by Gson: id, name, description, cover URL and the is_langlang flag.
 */
package com.zenverio.smartpiano.model.song;

import com.google.gson.annotations.SerializedName;

public class SongBrief {
    @SerializedName("id") public int id;

    @SerializedName("name") public String name;

    @SerializedName("description") public String description;

    @SerializedName("is_langlang") public boolean isLangLang;

    @SerializedName("cover_image_url") public String coverImageUrl;
}

/*
 * Holds the detail of a collection parsed by Gson, including its list of SinglesModel items and
 * whether it is marked as a favorite.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.singles.SinglesModel;

import java.util.List;

public class DetailModel {

    @SerializedName("id")
    public int id;
    @SerializedName("level")
    public int level;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("cover_image_url")
    public String coverUrl;
    @SerializedName("list")
    public List<SinglesModel> singlesModels;

    @SerializedName("is_favor")
    public boolean isFavor;

    /**
     * Equality compares id, level and name, with two null names counting as equal; description,
     * cover, list and isFavor are ignored, so changing the favorite flag does not change equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof DetailModel)) return false;

        DetailModel that = (DetailModel) o;

        if (id != that.id) return false;
        if (level != that.level) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same three fields with multiplier 31, e.g. id 5, null name, level 2 gives
        // (5*31+0)*31+2 = 4807.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + level;
        return result;
    }
}

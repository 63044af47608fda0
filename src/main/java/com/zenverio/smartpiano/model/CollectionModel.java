/*
 * Describes one collection entry parsed by Gson, adding id, name, cover image URL, type and level
 * to BaseModel.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.score.recommend.BaseModel;

public class CollectionModel extends BaseModel {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cover_image_url")
    public String imgUrl;
    @SerializedName("type")
    public int type;
    @SerializedName("level")
    public int level;

    /**
     * Equality rests on id alone, so two entries with the same id but different names are equal,
     * and an instanceof check lets subclasses match too; hashCode returns id to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof CollectionModel)) return false;

        CollectionModel that = (CollectionModel) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}

/*
 * Song entry parsed by Gson, extending RecommendBase, whose identity is its id alone.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.recommend.RecommendBase;

public class SongItem extends RecommendBase {
    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("level")
    public int level;

    @SerializedName("cover_image_url")
    public String coverImageUrl;

    @Override
    public boolean equals(Object o) {
        // Only id is compared, and instanceof lets a subclass such as ScoredSong equal a plain
        // SongItem with the same id.
        return this == o || (o instanceof SongItem && id == ((SongItem) o).id);
    }

    @Override
    public int hashCode() {
        return id;
    }
}

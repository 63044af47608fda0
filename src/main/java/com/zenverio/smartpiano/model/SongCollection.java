/*
 * A named collection of songs at one level, parsed by Gson, with a favourite flag and a cover
 * image.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.Song;

import java.util.List;

public class SongCollection {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("level")
    public int level;

    @SerializedName("cover_image_url")
    public String coverImageUrl;

    @SerializedName("list")
    public List<Song> list;

    @SerializedName("is_favor")
    public boolean isFavor;

    /**
     * Identity is id, level and name only. Description, cover, list and favourite flag are
     * ignored, so a collection stays equal after it is favourited or its songs change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SongCollection)) return false;

        SongCollection that = (SongCollection) o;

        return id == that.id && level == that.level && (name != null ? name.equals(that.name) : that.name == null);

    }

    @Override
    public int hashCode() {
        // Example: id 1, a null name and level 2 give (31*1+0)*31+2 = 963.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + level;
        return result;
    }
}

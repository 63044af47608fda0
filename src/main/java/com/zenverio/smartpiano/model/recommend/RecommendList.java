/*
 * A named recommendation section whose items stay as a raw JSON array until asked for. getSongs
 * parses each item as a Song when the type is 6 and as a SongItem for any other type. The static
 * helpers then retype the mixed list.
 */
package com.zenverio.smartpiano.model.recommend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendData;

import java.util.ArrayList;
import java.util.List;

public class RecommendList implements RecommendData {

    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;
    @SerializedName("list")
    public JsonArray list;

    /**
     * Only type 6 selects Song parsing in getSongs; every other value falls to SongItem.
     */
    public boolean isSongType() {
        return type == 6;
    }

    /**
     * Each call parses the whole array again and returns new objects. list must be non-null, or
     * the size call fails.
     */
    public List<RecommendBase> getSongs() {
        List<RecommendBase> songs = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < list.size(); i++) {
            RecommendBase song;
            if (isSongType()) {
                song = gson.fromJson(list.get(i), Song.class);
            } else {
                song = gson.fromJson(list.get(i), SongItem.class);
            }
            songs.add(song);
        }
        return songs;
    }

    public static List<Song> toSongs(List<RecommendBase> data) {
        return cast(data);
    }

    public static List<SongItem> toAlbums(List<RecommendBase> data) {
        return cast(data);
    }

    /**
     * The cast is unchecked, so a wrong element type shows up as a ClassCastException only when a
     * caller reads that element as T. For example, toSongs on a list of SongItem builds without
     * error.
     */
    @SuppressWarnings("unchecked")
    private static <T extends RecommendBase> List<T> cast(List<RecommendBase> src) {
        // The result is a new list sized to the source, and the source list is left unchanged.
        List<T> data = new ArrayList<>(src.size());
        for (int i = 0; i < src.size(); i++) {
            RecommendBase s = src.get(i);
            data.add((T) s);
        }
        return data;
    }
}

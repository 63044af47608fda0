/*
 * Carries what is needed to start playing a song. It is built through one of three constructors or
 * parsed from JSON, and Gson turns it back into JSON text. toBundle turns the song-related values
 * into a Song wrapped in PlayData.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.common.PlayData;

public class PlayParams {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("level") public int level;
    @SerializedName("hash") public String hash;
    @SerializedName("url") public String url;
    @SerializedName("album_name") public String albumName;
    @SerializedName("param") public String param;
    @SerializedName("from") public String source;
    @SerializedName("from_page") public String fromPage;
    @SerializedName("only_support_88") public int only88;

    /**
     * For playing by id; name, level, hash, url, param and only88 keep their default values.
     */
    public PlayParams(int id, String source, String albumName, String fromPage) {
        this.id = id;
        this.source = source;
        this.albumName = albumName;
        this.fromPage = fromPage;
    }

    public PlayParams(String source, String param, String fromPage) {
        this.source = source;
        this.param = param;
        this.fromPage = fromPage;
    }


    public PlayParams(int id, int level, String name, String hash, String url, int only88, String source, String fromPage) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.hash = hash;
        this.url = url;
        this.albumName = null;
        this.param = null;
        this.only88 = only88;
        this.source = source;
        this.fromPage = fromPage;
    }

    /**
     * Fields missing from the JSON stay zero, false or null.
     */
    public static PlayParams fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, PlayParams.class);
    }

    /**
     * Gson leaves null fields out by default, so unset values such as albumName and param do not
     * appear in the output.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Reads only the params argument, not this instance, and passes true for both PlayData flags.
     */
    public PlayData toBundle(PlayParams params) {
        Song song = Song.create(params.id, params.name, params.level, params.hash, params.url, params.only88);
        return new PlayData(song, true, true);
    }
}

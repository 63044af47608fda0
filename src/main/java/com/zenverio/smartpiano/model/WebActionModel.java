/*
 * Carries an action passed between web content and the app, and converts to and from JSON with
 * Gson through toJson and fromJson. Three constructors each fill a different subset of fields: one
 * from a param string, one for an album with id and albumName, and one with the song fields needed
 * for playback. getPlayData builds a Song from those song fields and wraps it in a PlayData.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.common.PlayData;

public class WebActionModel {

    @SerializedName("action")
    public int action;

    @SerializedName("url")
    public String url;

    @SerializedName("param")
    public String param;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("level")
    public int level;

    @SerializedName("hash")
    public String hash;
    /**
     * Kept as an int under the key only_support_88 and passed unchanged to Song.create.
     */
    @SerializedName("only_support_88")
    public int support88;
    @SerializedName("from")
    public String from;
    @SerializedName("album_name")
    public String albumName;
    @SerializedName("from_page")
    public String fromPage;

    public static final String FROM_WECHAT = "wechat";

    public WebActionModel(String from, String param, String fromPage) {
        this.from = from;
        this.param = param;
        this.fromPage = fromPage;
    }

    public WebActionModel(int id, String from, String albumName, String fromPage) {
        this.id = id;
        this.from = from;
        this.albumName = albumName;
        this.fromPage = fromPage;
    }

    public WebActionModel(int id,
                          int level,
                          String name,
                          String hash,
                          String url,
                          int support88,
                          String from,
                          String fromPage) {
        this.id = id;
        this.level = level;
        this.name = name;
        this.hash = hash;
        this.url = url;
        this.support88 = support88;
        this.from = from;
        // param and albumName are set to null explicitly; action is never assigned here and stays
        // 0.
        this.param = null;
        this.albumName = null;
        this.fromPage = fromPage;
    }

    /**
     * Writes the instance fields, including ones a constructor left at their defaults; the static
     * FROM_WECHAT constant is not written, since Gson skips static fields.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Gson returns null for a null string and throws JsonSyntaxException on malformed JSON.
     */
    public static WebActionModel fromJson(String str) {
        return new Gson().fromJson(str, WebActionModel.class);
    }

    /**
     * Takes id, name, hash, url and support88 from the argument but level from this object, so the
     * two must describe the same song; both flags passed to PlayData are true.
     */
    public PlayData getPlayData(WebActionModel webActionModel) {
        Song singlesModel = Song.create(webActionModel.id,
                webActionModel.name,
                this.level,
                webActionModel.hash,
                webActionModel.url,
                webActionModel.support88);
        return new PlayData(singlesModel, true, true);
    }
}

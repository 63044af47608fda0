/*
 * A recommendation entry from JSON with an id, an action type, a cover image URL and an
 * ActionTarget. The target carries either song data or a web URL. The accessor methods read
 * straight from the target, and toSong turns the target's song fields into a Song. Two actions are
 * equal when their ids match.
 */
package com.zenverio.smartpiano.model.recommend;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.FileRef;
import com.zenverio.smartpiano.model.media.PurchaseInfo;
import com.zenverio.smartpiano.model.singles.Rush;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.media.VideoInfo;

public class RecommendAction {

    @SerializedName("id")
    public int actionId;
    @SerializedName("action_type")
    public int actionType;
    @SerializedName("action")
    public ActionTarget action;
    /**
     * 这起始是推荐页cover图url
     */
    @SerializedName("cover_img")
    public String coverUrl;

    /**
     * This getter and the three after it dereference action directly, so action must be non-null
     * before any of them is called.
     */
    public int getTargetId() {
        return action.songId;
    }

    public String getTargetName() {
        return action.songName;
    }

    public Song getSong() {
        return action.toSong();
    }

    public String getTargetUrl() {
        return action.webUrl;
    }

    /**
     * Target of a recommendation. The song fields and webUrl share one object, and nothing here
     * decides which of them are filled.
     */
    public static class ActionTarget {

        @SerializedName("id")
        public int songId;
        @SerializedName("name")
        public String songName;
        @SerializedName("rush")
        public Rush rush;
        @SerializedName("level")
        public int level;
        @SerializedName("score")
        public PurchaseInfo score;
        @SerializedName("kara")
        public FileRef kara;
        @SerializedName("video")
        public VideoInfo video;
        @SerializedName("type")
        public int type;
        /**
         * 应该是网页url
         */
        @SerializedName("web_url")
        public String webUrl;

        public Song toSong() {
            Song song = new Song();
            song.songId = this.songId;
            song.type = this.type;
            song.name = this.songName;
            song.level = this.level;
            song.score = this.score;
            song.rush = this.rush;
            song.kara = this.kara;
            song.video = this.video;
            return song;
        }
    }

    /**
     * Identity rests on actionId alone, and hashCode returns that same id so the two stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RecommendAction && this.actionId == ((RecommendAction) o).actionId;
    }

    @Override
    public int hashCode() {
        return actionId;
    }
}

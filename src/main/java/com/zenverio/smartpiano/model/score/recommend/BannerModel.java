/*
 * Banner entry from the recommend feed. Gson fills an id, a cover image, an action_type code and a
 * nested Action that describes the target. The TYPE_ constants name the action_type codes from -1
 * to 7. Banners compare and hash by id alone. Every getter reads through action, so action must be
 * non-null, and getModel turns the action into a SinglesModel.
 */
package com.zenverio.smartpiano.model.score.recommend;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.singles.Kara;
import com.zenverio.smartpiano.model.singles.Rush;
import com.zenverio.smartpiano.model.singles.Score;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.model.singles.Video;

public class BannerModel {

    /**
     * These are codes for the type field, which is bound to action_type. -1 is the web URL case
     * whose target getWebUrl returns, and the rest run from 0 to 7.
     */
    public static final int TYPE_WEB_URL            = -1;
    public static final int TYPE_SCORE_DETAIL       = 0;
    public static final int TYPE_SCORE_PLAYER       = 1;
    public static final int TYPE_KARA_PLAYER        = 2;
    public static final int TYPE_VIDEO_PLAYER       = 3;
    public static final int TYPE_RUSH_DETAIL        = 4;
    public static final int TYPE_NOVICE_LIST        = 5;
    public static final int TYPE_NOVICE_DETAIL      = 6;
    public static final int TYPE_LAB                = 7;

    @SerializedName("id")
    public int id;

    @SerializedName("cover_img")
    public String imageUrl;

    @SerializedName("action_type")
    public int type;

    @SerializedName("action")
    public Action action;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Because this uses instanceof, a subclass instance with the same id also counts as equal.
        // hashCode returns the id, so equal banners hash alike.
        if (!(o instanceof BannerModel)) return false;

        BannerModel m = (BannerModel) o;

        return id == m.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public int getActionId() {
        return action.id;
    }

    public String getActionName() {
        return action.name;
    }

    /**
     * Returns the video only when hasSectionVideos is true. Callers get null both for a missing
     * video and for one without section videos.
     */
    public Video getActionVideo() {
        if (action.video != null && action.video.hasSectionVideos()) {
            return action.video;
        }

        return null;
    }

    public SinglesModel getModel() {
        return action.toSinglesModel();
    }

    public String getWebUrl() {
        return action.webUrl;
    }

    /**
     * Target of a banner: an id, a name, a type, a level, the optional score, rush, kara and video
     * parts, and a web URL.
     */
    public static class Action {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public int type;

        @SerializedName("level")
        public int level;

        @SerializedName("score")
        public Score score;

        @SerializedName("rush")
        public Rush rush;

        @SerializedName("kara")
        public Kara kara;

        @SerializedName("video")
        public Video video;

        @SerializedName("web_url")
        public String webUrl;

        /**
         * Copies the shared fields into a new SinglesModel, with name becoming scoreName. The
         * nested score, rush, kara and video objects are assigned by reference, not cloned, and
         * webUrl is not carried over.
         */
        public SinglesModel toSinglesModel() {
            SinglesModel model = new SinglesModel();

            model.id = id;
            model.type = type;
            model.scoreName = name;
            model.level = level;
            model.score = score;
            model.rush = rush;
            model.kara = kara;
            model.video = video;

            return model;
        }
    }
}

/*
 * Share data for a score, deserialized by Gson. It is exposed both under its own getter names and
 * through the Lesson interface.
 */
package com.zenverio.smartpiano.model.score;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.lesson.Lesson;

public class ScoreShareModel implements Lesson {

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Filled from the JSON key cover_image_url; both getAlbumImageUrl and getImageUrl return it.
     */
    @SerializedName("cover_image_url")
    private String albumImageUrl;

    @SerializedName("score_image_url")
    private String scoreImageUrl;

    @SerializedName("web_url")
    private String webUrl;

    public String getAlbumImageUrl() {
        return albumImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getScoreImageUrl() {
        return scoreImageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * These Lesson accessors alias the fields above. getTitle returns name, getImageUrl returns
     * albumImageUrl, and getUrl returns webUrl, so the two getter sets stay in step.
     */
    public String getTitle() {
        return name;
    }

    public String getImageUrl() {
        return albumImageUrl;
    }

    public String getUrl() {
        return webUrl;
    }
}

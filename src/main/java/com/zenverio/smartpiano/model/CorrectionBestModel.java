/*
 * Holds a best performance result parsed by Gson: hand, total, rhythm and accurateness scores, a
 * beat count, a delta time, beat rate text, a hash, a mid path, a web URL and share text. Every
 * field is exposed only through getters except midPath, which setMidPath can replace after
 * parsing.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class CorrectionBestModel {

    @SerializedName("hand")
    private int hand;
    @SerializedName("total")
    private double total;
    @SerializedName("rhythm")
    private double rhythm;
    @SerializedName("beats")
    private int beats;
    /**
     * Read from the JSON key "delta" as a float, while the score fields are doubles.
     */
    @SerializedName("delta")
    private float deltaTime;
    @SerializedName("beat_rate")
    private String beatRate;
    @SerializedName("hash")
    private String hash;
    @SerializedName("mid_path")
    private String midPath;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("accurateness")
    private double accurateness;

    public double getAccurateness() {
        return accurateness;
    }

    public String getBeatRate() {
        return beatRate;
    }

    public int getBeats() {
        return beats;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public int getHand() {
        return hand;
    }

    public String getHash() {
        return hash;
    }

    public String getMidPath() {
        return midPath;
    }

    public double getRhythm() {
        return rhythm;
    }

    public String getShareText() {
        return shareText;
    }

    public double getTotal() {
        return total;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * The only setter; it swaps the path without touching any other field.
     */
    public void setMidPath(String midPath) {
        this.midPath = midPath;
    }
}

/*
 * Result of a scored play, parsed by Gson. Numeric scores, descriptive strings and links sit in
 * private fields that are read through getters. Only midPath has a setter, so it is the one value
 * that can change after parsing.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class PlayResult {
    @SerializedName("accurateness")
    private double accurateness;

    /**
     * delta is a float while the other score values are doubles, so arithmetic that mixes them
     * widens it.
     */
    @SerializedName("delta")
    private float delta;

    @SerializedName("rhythm")
    private double rhythm;

    @SerializedName("total")
    private double total;

    @SerializedName("beats")
    private int beats;

    @SerializedName("mid_path")
    private String midPath;

    @SerializedName("hash")
    private String hash;

    @SerializedName("hand")
    private int hand;

    /**
     * beat_rate arrives as a string, not a number.
     */
    @SerializedName("beat_rate")
    private String beatRate;

    @SerializedName("share_text")
    private String shareText;

    @SerializedName("web_url")
    private String webUrl;

    public double getTotal() {
        return total;
    }

    public double getRhythm() {
        return rhythm;
    }

    public int getBeats() {
        return beats;
    }

    public int getHand() {
        return hand;
    }

    public double getAccurateness() {
        return accurateness;
    }

    public void setMidPath(String midPath) {
        this.midPath = midPath;
    }

    public String getMidPath() {
        return midPath;
    }

    public String getHash() {
        return hash;
    }

    public String getBeatRate() {
        return beatRate;
    }

    public float getDelta() {
        return delta;
    }

    public String getShareText() {
        return shareText;
    }

    public String getWebUrl() {
        return webUrl;
    }
}

/*
 * Holds the result of a submission parsed by Gson: the hand, whether it was a best result, beat
 * rate text, share text and a web URL.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class CorrectionModel implements SubmitResult {

    @SerializedName("hand")
    private int hand;
    @SerializedName("best")
    private boolean best;
    @SerializedName("beat_rate")
    private String beatRate;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("web_url")
    private String webUrl;

    public boolean isBest() {
        return best;
    }

    public String getBeatRate() {
        return beatRate;
    }

    public int getHand() {
        return hand;
    }

    public String getShareText() {
        return shareText;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * getRemarks, getShareTitle and getShareCode add no state; they return beatRate, shareText and
     * webUrl under other names.
     */
    public String getRemarks() {
        return beatRate;
    }

    public String getShareTitle() {
        return shareText;
    }

    public String getShareCode() {
        return webUrl;
    }
}

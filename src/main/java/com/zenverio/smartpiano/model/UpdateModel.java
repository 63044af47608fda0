/*
 * Describes an update response parsed by Gson: an update type, a package download URL and a
 * release note.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class UpdateModel {

    public static final int SUGGEST_UPDATE = 1;
    public static final int FORCE_UPDATE = 2;

    @SerializedName("update_type")
    private int updateType;

    @SerializedName("download_url")
    public String pkgUrl;
    @SerializedName("note")
    public String releaseNote;

    /**
     * An updateType of 1 means a suggested update and 2 a forced one; any other value, including 0
     * when the key is absent, makes both checks false.
     */
    public boolean isSuggestUpdate() {
        return updateType == SUGGEST_UPDATE;
    }

    public boolean isForceUpdate() {
        return updateType == FORCE_UPDATE;
    }
}

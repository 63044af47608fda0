/*
 * Update check result parsed by Gson; the private update_type code decides between a forced and an
 * optional update.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("update_type") private int updateType;

    @SerializedName("download_url") public String downloadUrl;

    @SerializedName("note") public String note;

    /**
     * Any value other than 1 or 2, including 0 when the key is missing, means neither.
     */
    public boolean isForceUpdate() {
        return updateType == 1;
    }

    public boolean isOptionalUpdate() {
        return updateType == 2;
    }
}

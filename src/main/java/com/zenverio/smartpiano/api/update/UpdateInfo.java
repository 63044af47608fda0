/*
 * App update check result: the newest version code and name, the APK URL, its change log, and
 * whether upgrading is forced or only suggested.
 */
package com.zenverio.smartpiano.api.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

    /**
     * JSON keys differ from the field names, so a field can be renamed freely but each
     * SerializedName must match the server.
     */
    @Expose
    @SerializedName("latestVersion")
    public int latestVersionCode;

    @Expose
    @SerializedName("smartLastestAppVer")
    public String latestVersionName;

    @Expose
    @SerializedName("smartLastestUrl")
    public String apkUrl;

    @Expose
    @SerializedName("smartUpgradeLog")
    public String changeLog;

    @Expose
    @SerializedName("smartForceUpgrade")
    public boolean isForce;

    @Expose
    @SerializedName("smartSuggestUpgrade")
    public boolean isSuggest;
}

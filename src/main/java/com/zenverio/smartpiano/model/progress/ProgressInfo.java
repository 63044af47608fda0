/*
 * Gson target carrying a single integer progress value.
 */
package com.zenverio.smartpiano.model.progress;

import com.google.gson.annotations.SerializedName;

public class ProgressInfo {
    @SerializedName("progress") public int progress;
}

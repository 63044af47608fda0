/*
 * Gson-mapped pair of integers, type and mode, read from JSON keys of the same names and exposed
 * read-only.
 */
package com.zenverio.smartpiano.recorder;

import com.google.gson.annotations.SerializedName;

public class RecordMode {
    @SerializedName("type")
    private int type;

    @SerializedName("mode")
    private int mode;

    public int getType() {
        return type;
    }

    public int getMode() {
        return mode;
    }
}

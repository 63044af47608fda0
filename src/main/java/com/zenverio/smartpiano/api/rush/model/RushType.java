/*
 * Read-only pair of a numeric rush type and its name, taken from type and type_name; with no
 * setters, only Gson's reflection fills the fields.
 */
package com.zenverio.smartpiano.api.rush.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RushType {
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("type_name")
    private String typeName;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}

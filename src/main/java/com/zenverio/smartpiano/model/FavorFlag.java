/*
 * Gson target for one is_favor boolean; an absent key leaves it false.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class FavorFlag {
    @SerializedName("is_favor") public boolean isFavor;
}

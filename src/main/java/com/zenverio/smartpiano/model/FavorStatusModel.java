/*
 * Carries one favorite flag parsed by Gson from the "is_favor" key.
 */
package com.zenverio.smartpiano.model;

import com.google.gson.annotations.SerializedName;

public class FavorStatusModel {
    @SerializedName("is_favor")
    public boolean isFavor;
}

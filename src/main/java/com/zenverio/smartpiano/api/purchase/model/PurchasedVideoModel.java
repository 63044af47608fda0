/*
 * Gives the shape of the purchased video list response, whose page of items is read from the JSON
 * key videoCollections.
 */
package com.zenverio.smartpiano.api.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.WrapperModel;

public class PurchasedVideoModel {

    public static class Collections {

        @SerializedName("videoCollections")
        @Expose
        public WrapperModel<PurchasedVideoItem> wrapper;
    }
}

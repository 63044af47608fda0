/*
 * Holds a resource's purchase state, price, purchase id, hash and URL. It fills from JSON through
 * Gson, goes back to JSON through toJson, and crosses Android component boundaries as a
 * Parcelable. The fields are written in writeToParcel and read in the Parcel constructor in the
 * same fixed order, which both methods must keep.
 */
package com.zenverio.smartpiano.model.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class PurchaseInfo implements Parcelable {

    @SerializedName("is_buy")
    public boolean isBuy;
    @SerializedName("price")
    public float price;
    @SerializedName("purchase_id")
    public String purchaseId;
    @SerializedName("hash")
    public String hash;
    @SerializedName("url")
    public String url;

    /**
     * Same rule as FileRef: a null or empty URL means no downloadable resource.
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    /**
     * A new Gson instance is built on each call; the output uses the annotated JSON key names,
     * such as is_buy and purchase_id.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean writer here, so true becomes byte 1 and false byte 0.
        dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.price);
        dest.writeString(this.purchaseId);
        dest.writeString(this.hash);
        dest.writeString(this.url);
    }

    public PurchaseInfo() {
    }

    /**
     * Reads must follow the write order exactly: byte, float, then three strings. Any nonzero byte
     * reads back as true.
     */
    protected PurchaseInfo(Parcel in) {
        this.isBuy = in.readByte() != 0;
        this.price = in.readFloat();
        this.purchaseId = in.readString();
        this.hash = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<PurchaseInfo> CREATOR = new Parcelable.Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel source) {
            return new PurchaseInfo(source);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
}

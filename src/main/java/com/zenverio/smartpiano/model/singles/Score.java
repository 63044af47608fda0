/*
 * Score file reference from Gson: a download URL and hash, plus purchase data (whether buying is
 * needed, a price and a purchase id). It can be parceled, and toJson serializes it back to JSON.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Score implements Parcelable {

    @SerializedName("hash")
    public String hash;

    @SerializedName("url")
    public String url;

    @SerializedName("is_buy")
    public boolean isNeedBuy;

    @SerializedName("price")
    public float price;

    @SerializedName("purchase_id")
    public String purchaseId;

    public Score() {

    }

    /**
     * The order must match writeToParcel exactly: flag byte, price, purchaseId, hash, url. The
     * boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back as
     * true.
     */
    protected Score(Parcel in) {
        isNeedBuy = in.readByte() != 0;
        price = in.readFloat();
        purchaseId = in.readString();
        hash = in.readString();
        url = in.readString();
    }

    public static final Creator<Score> CREATOR = new Creator<Score>() {
        @Override
        public Score createFromParcel(Parcel in) {
            return new Score(in);
        }

        @Override
        public Score[] newArray(int size) {
            return new Score[size];
        }
    };

    /**
     * Only a non-empty url makes a score valid. The hash and purchase fields are not checked.
     */
    public boolean isValidate() {
        return !TextUtils.isEmpty(url);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (isNeedBuy ? 1 : 0));
        parcel.writeFloat(price);
        parcel.writeString(purchaseId);
        parcel.writeString(hash);
        parcel.writeString(url);
    }
}

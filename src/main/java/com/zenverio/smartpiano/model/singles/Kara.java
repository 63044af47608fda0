/*
 * Reference to a kara resource by URL and hash. It is built by Gson or by hand and carried across
 * Parcelable boundaries.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Kara implements Parcelable {

    @SerializedName("url")
    public String url;

    @SerializedName("hash")
    public String hash;

    public Kara() {

    }

    /**
     * The argument order is hash then url, the reverse of the field declarations.
     */
    public Kara(String hash, String url) {
        this.hash = hash;
        this.url = url;
    }

    /**
     * Hash is read before url to mirror writeToParcel, and both orders must stay in step.
     */
    protected Kara(Parcel in) {
        hash = in.readString();
        url = in.readString();
    }

    public static final Creator<Kara> CREATOR = new Creator<Kara>() {
        @Override
        public Kara createFromParcel(Parcel in) {
            return new Kara(in);
        }

        @Override
        public Kara[] newArray(int size) {
            return new Kara[size];
        }
    };

    /**
     * Validity depends only on a non-empty url, so a null or empty hash still passes.
     * TextUtils.isEmpty treats null and "" alike.
     */
    public boolean isValidate() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hash);
        dest.writeString(url);
    }
}

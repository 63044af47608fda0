/*
 * Pairs a file's hash with its URL, fills from Gson JSON, and can travel between Android
 * components as a Parcelable.
 */
package com.zenverio.smartpiano.model.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FileRef implements Parcelable {

    @SerializedName("hash")
    public String hash;
    @SerializedName("url")
    public String url;

    /**
     * An empty or null URL counts as absent, so a reference that has only a hash still reports
     * false.
     */
    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written hash then url, and the Parcel constructor must read them back in that
     * same order or the two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hash);
        dest.writeString(this.url);
    }

    public FileRef() {
    }

    public FileRef(String hash, String url) {
        this.hash = hash;
        this.url = url;
    }

    protected FileRef(Parcel in) {
        this.hash = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses this creator to rebuild FileRef objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FileRef> CREATOR = new Parcelable.Creator<FileRef>() {
        @Override
        public FileRef createFromParcel(Parcel source) {
            return new FileRef(source);
        }

        @Override
        public FileRef[] newArray(int size) {
            return new FileRef[size];
        }
    };
}

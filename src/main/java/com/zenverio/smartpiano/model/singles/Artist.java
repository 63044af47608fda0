/*
 * Gson reads the performer's name from the JSON key "name", and the object travels between
 * components as a Parcelable.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The performer of a piece. The Parcel form is just the name.
 */
public class Artist implements Parcelable {

    @SerializedName("name")
    public String name;

    public Artist() {
    }

    /**
     * Reads back the single string that writeToParcel writes, so any added field must be written
     * and read in the same order in both places.
     */
    protected Artist(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}

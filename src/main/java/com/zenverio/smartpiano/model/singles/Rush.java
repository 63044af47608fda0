/*
 * Reference to a rush entry by id alone. It is filled by Gson or constructed directly, and parcels
 * as a single int.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rush implements Parcelable {

    @SerializedName("id")
    public int id;

    public Rush() {

    }

    public Rush(int id) {
        this.id = id;
    }

    /**
     * Reads back the one int that writeToParcel writes.
     */
    protected Rush(Parcel in) {
        id = in.readInt();
    }

    public static final Creator<Rush> CREATOR = new Creator<Rush>() {
        @Override
        public Rush createFromParcel(Parcel in) {
            return new Rush(in);
        }

        @Override
        public Rush[] newArray(int size) {
            return new Rush[size];
        }
    };

    /**
     * Only -1 counts as invalid. A Rush made with the no-argument constructor, or from JSON
     * without an id, holds 0 and so passes.
     */
    public boolean isValidate() {
        return id != -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }
}

package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Copyright implements Parcelable {

    @SerializedName("name")
    public String name;

    @SerializedName("source")
    public String source;

    /**
     * Reads the fields in the order writeToParcel writes them, name then source. If one order
     * changes without the other, the two strings swap.
     */
    protected Copyright(Parcel in) {
        name = in.readString();
        source = in.readString();
    }

    public static final Creator<Copyright> CREATOR = new Creator<Copyright>() {
        @Override
        public Copyright createFromParcel(Parcel in) {
            return new Copyright(in);
        }

        @Override
        public Copyright[] newArray(int size) {
            return new Copyright[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(source);
    }
}

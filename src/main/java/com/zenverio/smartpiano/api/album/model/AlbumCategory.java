/*
 * Holds an album category's id and name, with both fields marked @Expose for Gson, and passes it
 * between Android components through Parcel. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order: id first, then name.
 */
package com.zenverio.smartpiano.api.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * @Description 分类
 */
public class AlbumCategory implements Parcelable {
    @Expose
    public String id;

    @Expose
    public String name;

    @Override
    public String toString() {
        return "AlbumCategory{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public static final Creator<AlbumCategory> CREATOR = new Creator<AlbumCategory>() {
        @Override
        public AlbumCategory createFromParcel(Parcel source) {
            return new AlbumCategory(source);
        }

        @Override
        public AlbumCategory[] newArray(int size) {
            return new AlbumCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, so a null string that was written
     * comes back as null.
     */
    protected AlbumCategory(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }
}

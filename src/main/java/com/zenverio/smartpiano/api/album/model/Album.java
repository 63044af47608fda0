/*
 * Gson fills the @Expose fields from album JSON, and Parcelable carries the same seven fields
 * between screens. writeToParcel and the Parcel constructor must use the same order and types:
 * four strings, count as an int, then two strings. A field added to one must be added at the same
 * place in the other.
 */
package com.zenverio.smartpiano.api.album.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * @Description 专辑; passed to AlbumActivity as the "album" extra.
 */
public class Album implements Parcelable {
    @Expose
    public String id;
    @Expose
    public String name;
    @Expose
    public String desc;
    @Expose
    public String url;
    @Expose
    public int count;
    /**
     * The id of the category the album belongs to; an album that is its own parent is a top album.
     */
    @Expose
    public String parent;
    @Expose
    public String filterLevel;

    /**
     * Android reads this static field to rebuild an Album from a Parcel. newArray supplies typed
     * arrays for lists of albums.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public Album() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeInt(this.count);
        dest.writeString(this.parent);
        dest.writeString(this.filterLevel);
    }

    /**
     * Reads in the exact order writeToParcel writes. Any mismatch shifts every later field, for
     * example count read from a string slot.
     */
    protected Album(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.url = in.readString();
        this.count = in.readInt();
        this.parent = in.readString();
        this.filterLevel = in.readString();
    }
}

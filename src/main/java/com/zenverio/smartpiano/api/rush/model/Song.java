/*
 * Maps the snake_case keys of a rush song onto fields through @SerializedName. Parcelable carries
 * the same five fields so the song can travel as an activity extra. The Parcel constructor reads
 * exactly what writeToParcel writes: int, two strings, int, string.
 */
package com.zenverio.smartpiano.api.rush.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One song of a rush list; passed to MusicLabDetailActivity as its song extra.
 */
public class Song implements Parcelable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("song_name")
    public String songName;

    @Expose
    @SerializedName("song_desc")
    public String songDesc;

    /**
     * A primitive int, so a response without learner_count leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("learner_count")
    public int learnerCount;

    @Expose
    @SerializedName("thumbnail")
    public String thumbnail;

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel source) {
            return new Song(source);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    public Song() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the Parcel constructor below. Swapping two writes would
        // misread every later field.
        dest.writeInt(this.id);
        dest.writeString(this.songName);
        dest.writeString(this.songDesc);
        dest.writeInt(this.learnerCount);
        dest.writeString(this.thumbnail);
    }

    /**
     * Mirrors writeToParcel step for step; id and learnerCount are read with readInt.
     */
    protected Song(Parcel in) {
        this.id = in.readInt();
        this.songName = in.readString();
        this.songDesc = in.readString();
        this.learnerCount = in.readInt();
        this.thumbnail = in.readString();
    }
}

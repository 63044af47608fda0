/*
 * Holds one karaoke song: artwork URLs, artist, name and id, and the bgm, keyGuide and lyrics
 * strings from JSON. It also keeps a favourite state and three local file paths, none of which are
 * marked @Expose. It extends TimeModel and parcels the superclass fields first, then every own
 * field in the order the Parcel constructor reads them back.
 */
package com.zenverio.smartpiano.api.kara.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.zenverio.smartpiano.model.TimeModel;

/**
 * @Description 卡拉OK歌曲
 */
public class Kara extends TimeModel {
    @Expose
    public String picUrl;
    @Expose
    public String picThumbUrl;
    @Expose
    public String artist;
    @Expose
    public String bgm;
    @Expose
    public String keyGuide;
    @Expose
    public String name;
    @Expose
    public String id;
    @Expose
    public String lyrics;
    public int favState;


    public String pathMp3;
    public String pathMidi;
    public String pathLyric;

    /**
     * Leaves out lyrics, favState and the local paths.
     */
    @Override
    public String toString() {
        return "Kara{" +
                "picUrl='" + picUrl + '\'' +
                ", picThumbUrl='" + picThumbUrl + '\'' +
                ", artist='" + artist + '\'' +
                ", bgm='" + bgm + '\'' +
                ", keyGuide='" + keyGuide + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public static final Parcelable.Creator<Kara> CREATOR = new Parcelable.Creator<Kara>() {
        @Override
        public Kara createFromParcel(Parcel source) {
            return new Kara(source);
        }

        @Override
        public Kara[] newArray(int size) {
            return new Kara[size];
        }
    };

    public Kara() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the superclass fields first, to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.picUrl);
        dest.writeString(this.picThumbUrl);
        dest.writeString(this.artist);
        dest.writeString(this.bgm);
        dest.writeString(this.keyGuide);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.lyrics);
        dest.writeInt(this.favState);
        dest.writeString(this.pathMp3);
        dest.writeString(this.pathMidi);
        dest.writeString(this.pathLyric);
    }

    /**
     * Must read exactly the sequence that writeToParcel writes; adding or reordering a field on
     * one side only shifts every later value.
     */
    protected Kara(Parcel in) {
        super(in);
        this.picUrl = in.readString();
        this.picThumbUrl = in.readString();
        this.artist = in.readString();
        this.bgm = in.readString();
        this.keyGuide = in.readString();
        this.name = in.readString();
        this.id = in.readString();
        this.lyrics = in.readString();
        this.favState = in.readInt();
        this.pathMp3 = in.readString();
        this.pathMidi = in.readString();
        this.pathLyric = in.readString();
    }
}

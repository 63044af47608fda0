/*
 * Carries a score between screens. TimeModel's own parcel data comes first, through super, and
 * this class's fields follow. Artist is flattened to its name in the parcel and rebuilt from it on
 * read. path and midiPath are parcelled along with the JSON fields, so local file locations travel
 * with the song.
 */
package com.zenverio.smartpiano.api.song.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.zenverio.smartpiano.model.TimeModel;

/**
 * 曲谱; passed between the song screens as the "song" extra. path and midiPath are the local
 * files once downloaded and are not read from JSON.
 */
public class Song extends TimeModel {
    @Expose
    public String id;
    @Expose
    public String title;
    @Expose
    public String url;
    @Expose
    public int level;
    @Expose
    public String category;
    @Expose
    public Artist artist;
    @Expose
    public boolean overBoundary;

    public String path;
    public String midiPath;

    public String displayTitle() {
        // For title "A" and artist name "B" this gives "A - B". With no artist, or an artist
        // without a name, it gives just "A".
        return artist == null || artist.name == null ? title : title + " - " + artist.name;
    }

    public boolean isOverBoundary() {
        return overBoundary;
    }

    public Artist getArtist() {
        return artist;
    }

    public static class Artist {
        @Expose
        public String name;
    }

    /**
     * Rebuilds a Song through the protected Parcel constructor, which starts with TimeModel's
     * data.
     */
    public static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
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
        // TimeModel's fields go first because the Parcel constructor calls super(in) before
        // reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.level);
        dest.writeString(this.category);
        // Only the artist's name is stored. A null artist and an artist with a null name both
        // write a null string.
        dest.writeString(this.artist == null ? null : this.artist.name);
        // The boolean goes as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.overBoundary ? (byte) 1 : (byte) 0);
        dest.writeString(this.path);
        dest.writeString(this.midiPath);
    }

    protected Song(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.level = in.readInt();
        this.category = in.readString();
        String artistName = in.readString();
        // A null name leaves artist null. An artist that had only a null name therefore comes back
        // as no artist, which gives the same displayTitle.
        if (artistName != null) {
            this.artist = new Artist();
            this.artist.name = artistName;
        }
        this.overBoundary = in.readByte() != 0;
        this.path = in.readString();
        this.midiPath = in.readString();
    }
}

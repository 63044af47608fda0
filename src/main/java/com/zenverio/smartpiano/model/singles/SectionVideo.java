/*
 * One video section: a name, a video URL and an optional MIDI file with its hash, read by Gson
 * from keys name, url, mid and mid_hash. midiPath is not parceled, so it is lost when the object
 * passes through a Parcel. hasMidi and hasVideo each test one URL for null or empty.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SectionVideo implements Parcelable {

    @SerializedName("name")
    public String videoName;

    @SerializedName("mid")
    public String midiUrl;

    @SerializedName("mid_hash")
    public String midiHash;

    @SerializedName("url")
    public String videoUrl;

    /**
     * Unannotated, so Gson still maps it from a key literally named midiPath. It appears in
     * toString but not in writeToParcel.
     */
    public String midiPath;

    public SectionVideo() {

    }

    /**
     * Builds a video-only section. The MIDI fields stay null, so hasMidi returns false.
     */
    public SectionVideo(String name, String url) {
        videoName = name;
        videoUrl = url;
    }

    /**
     * Reads in the same order writeToParcel writes. midiPath is not in the parcel, so it comes
     * back null.
     */
    protected SectionVideo(Parcel in) {
        videoName = in.readString();
        midiUrl = in.readString();
        midiHash = in.readString();
        videoUrl = in.readString();
    }

    public static final Creator<SectionVideo> CREATOR = new Creator<SectionVideo>() {
        @Override
        public SectionVideo createFromParcel(Parcel in) {
            return new SectionVideo(in);
        }

        @Override
        public SectionVideo[] newArray(int size) {
            return new SectionVideo[size];
        }
    };

    public boolean hasMidi() {
        return !TextUtils.isEmpty(midiUrl);
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    @Override
    public String toString() {
        return "SectionVideo{" +
                "videoName='" + videoName + '\'' +
                ", midiUrl='" + midiUrl + '\'' +
                ", midiHash='" + midiHash + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", midiPath='" + midiPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoName);
        dest.writeString(midiUrl);
        dest.writeString(midiHash);
        dest.writeString(videoUrl);
    }
}

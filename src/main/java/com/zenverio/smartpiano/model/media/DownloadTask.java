package com.zenverio.smartpiano.model.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One section of a video: its video url and the optional MIDI file (url, stored under fileName)
 * that is downloaded before playing. localPath is set locally once the MIDI file is on disk and
 * is not parceled.
 */
public class DownloadTask implements Parcelable {
    @SerializedName("name")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("mid")
    public String url;
    @SerializedName("mid_hash")
    public String fileName;
    @SerializedName("url")
    public String videoUrl;

    public String localPath;

    protected DownloadTask(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        url = in.readString();
        fileName = in.readString();
        videoUrl = in.readString();
    }

    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }
    };

    /**
     * False when the section has no MIDI file to fetch.
     */
    public boolean isDownloadable() {
        return !TextUtils.isEmpty(url);
    }

    public boolean isAvailable() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public boolean isPlayable() {
        return isAvailable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(videoUrl);
    }
}

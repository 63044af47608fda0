/*
 * Carries one lesson of a course: its text, media URLs, owning course id, purchase flags and type
 * from the server, plus local file paths and download state kept on the device. It extends
 * TimeModel, which writes its own fields to the Parcel first. The Lesson fields follow in a fixed
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.zenverio.smartpiano.api.course.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.TimeModel;

/**
 * Description:一节课课程单元 -> 课时
 */
public class Lesson extends TimeModel {
    /**
     * Named values that the type field can be compared against.
     */
    public static final int TYPE_LOCAL_MV = 1;
    public static final int TYPE_LOCAL_URL = 2;
    @Expose
    public String title;
    @Expose
    public String desc;
    @Expose
    public String url;
    @Expose
    public String movieUrl;
    @Expose
    public String keyGuideUrl;
    @Expose
    public String id;

    @Expose
    @SerializedName("course")
    public String courseId;

    @Expose
    public float blankTime;            //前置空白时间

    public String path;
    public String midiPath;

    @Expose
    public boolean purchase;
    @Expose
    public boolean bought;

    @Expose
    public int type;

    /**
     * Gson skips transient fields, and writeToParcel does not write them either, so a Lesson
     * rebuilt from a Parcel has downloadId, progress and status at zero.
     */
    public transient long downloadId;
    public transient int progress;
    public transient int status;
    /**
     * songId is exposed to Gson but is not parcelled, so it is null after a Parcel round trip.
     */
    @Expose
    public String songId;

    @Override
    public String toString() {
        return "Lesson{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", url='" + url + '\'' +
                ", movieUrl='" + movieUrl + '\'' +
                ", keyGuideUrl='" + keyGuideUrl + '\'' +
                ", id='" + id + '\'' +
                ", courseId='" + courseId + '\'' +
                ", path='" + path + '\'' +
                ", midiPath='" + midiPath + '\'' +
                ", playTime=" + playTime +
                ", purchase=" + purchase +
                ", bought=" + bought +
                ", type=" + type +
                ", downloadId=" + downloadId +
                ", songId='" + songId + '\'' +
                '}';
    }

    public static final Parcelable.Creator<Lesson> CREATOR = new Parcelable.Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel source) {
            return new Lesson(source);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };


    public Lesson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so that Lesson(Parcel) can call super(in) before it reads.
        // Each boolean goes out as one byte: 1 for true, 0 for false.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeString(this.movieUrl);
        dest.writeString(this.keyGuideUrl);
        dest.writeFloat(this.blankTime);
        dest.writeString(this.id);
        dest.writeString(this.courseId);
        dest.writeString(this.path);
        dest.writeString(this.midiPath);
        dest.writeByte(this.purchase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bought ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    protected Lesson(Parcel in) {
        super(in);
        this.title = in.readString();
        this.desc = in.readString();
        this.url = in.readString();
        this.movieUrl = in.readString();
        this.keyGuideUrl = in.readString();
        this.blankTime = in.readFloat();
        this.id = in.readString();
        this.courseId = in.readString();
        this.path = in.readString();
        this.midiPath = in.readString();
        this.purchase = in.readByte() != 0;
        this.bought = in.readByte() != 0;
        this.type = in.readInt();
    }
}

/*
 * Describes a song's video offer: whether it is bought, its price, a purchase id and a list of
 * downloadable sections. Gson fills it, toJson serializes it, and as a Parcelable it writes the
 * section list after the three scalar fields. The helpers tell whether any sections exist and
 * whether at least one can be played.
 */
package com.zenverio.smartpiano.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo implements Parcelable {

    /**
     * 是否需要购买
     */
    @SerializedName("is_buy")
    public boolean isBuy;
    @SerializedName("price")
    public float price;
    @SerializedName("purchase_id")
    public String purchaseId;
    @SerializedName("list")
    public List<DownloadTask> sections;

    /**
     * Null and empty lists both count as having no sections.
     */
    public boolean hasSections() {
        return sections != null && !sections.isEmpty();
    }

    /**
     * Scans the sections in order and returns true at the first one that reports itself playable.
     * The hasSections guard keeps the loop from running on a null list.
     */
    public boolean hasPlayableSection() {
        if (!hasSections()) {
            return false;
        }
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).isPlayable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new Gson instance is built on each call; sections are serialized through their own fields.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isBuy ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.price);
        dest.writeString(this.purchaseId);
        // The section list is written last, so the Parcel constructor must read it after the three
        // scalar fields.
        dest.writeList(this.sections);
    }

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        this.isBuy = in.readByte() != 0;
        this.price = in.readFloat();
        this.purchaseId = in.readString();
        // The list is created first because readList appends into an existing list rather than
        // returning a new one.
        this.sections = new ArrayList<>();
        in.readList(this.sections, DownloadTask.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    /**
     * Labels the purchase flag as isNeedBuy and the sections as sectionVideos; this text is for
     * reading only.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Video{");
        sb.append("isNeedBuy=").append(isBuy);
        sb.append(", price=").append(price);
        sb.append(", purchaseId='").append(purchaseId).append('\'');
        sb.append(", sectionVideos=").append(sections);
        sb.append('}');
        return sb.toString();
    }
}

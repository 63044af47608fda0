/*
 * Holds a purchasable video entry with its price, purchase id and list of section videos. It is
 * filled from JSON through the Gson key mappings and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order: byte flag, float, string, list.
 */
package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Video implements Parcelable {

    @SerializedName("is_buy")
    public boolean isNeedBuy;

    @SerializedName("price")
    public float price;

    @SerializedName("purchase_id")
    public String purchaseId;

    @SerializedName("list")
    public List<SectionVideo> sectionVideos;

    /**
     * Returns true as soon as any section reports MIDI; a null or empty list gives false because
     * hasSectionVideos guards the loop.
     */
    public boolean hasMidi() {
        if (hasSectionVideos()) {
            for (int i = 0; i < sectionVideos.size(); i++) {
                if (sectionVideos.get(i).hasMidi()) return true;
            }
        }

        return false;
    }

    public boolean hasSectionVideos() {
        return sectionVideos != null && !sectionVideos.isEmpty();
    }

    /**
     * Gson uses the SerializedName keys, so the output has is_buy, price, purchase_id and list
     * rather than the Java field names.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "Video{" +
            "isNeedBuy=" + isNeedBuy +
            ", price=" + price +
            ", purchaseId='" + purchaseId + '\'' +
            ", sectionVideos=" + sectionVideos +
            '}';
    }

    public Video() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isNeedBuy ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.price);
        dest.writeString(this.purchaseId);
        dest.writeList(this.sectionVideos);
    }

    protected Video(Parcel in) {
        this.isNeedBuy = in.readByte() != 0;
        this.price = in.readFloat();
        this.purchaseId = in.readString();
        // readList adds into an existing list, so one is allocated first; sectionVideos is
        // therefore non-null after unparceling.
        this.sectionVideos = new ArrayList<>();
        in.readList(this.sectionVideos, SectionVideo.class.getClassLoader());
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}

package com.zenverio.smartpiano.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.recommend.RecommendBase;
import com.zenverio.smartpiano.model.singles.Artist;
import com.zenverio.smartpiano.model.singles.Copyright;
import com.zenverio.smartpiano.model.singles.Rush;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendData;

import java.util.List;

public class Song extends RecommendBase implements Parcelable, RecommendData {

    @SerializedName("id")
    public int songId;
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;             //歌名
    @SerializedName("artist")
    public Artist artist;           //歌手
    @SerializedName("level")
    public int level;               //难度评级
    @SerializedName("image_url")
    public String imageUrl;         //图片
    /**
     * 为1时，仅限88键钢琴
     */
    @SerializedName("only_support_88")
    private int onlySupport88;
    @SerializedName("score")
    public PurchaseInfo score;      //琴谱信息
    @SerializedName("kara")
    public FileRef kara;            //卡拉ok资源
    @SerializedName("rush")
    public Rush rush;               //Rush文件
    @SerializedName("video")
    public VideoInfo video;         //视频信息

    @SerializedName("cover_image_url")
    public String coverImageUrl;
    @SerializedName("is_favor")
    public boolean favor;           //是否收藏
    @SerializedName("tag_name")
    private List<String> tagNames;
    @SerializedName("copyright")
    public Copyright copyright;

    /**
     * True only when the flag equals 1; 0 or any other number gives false.
     */
    public boolean isSupport88() {
        return onlySupport88 == 1;
    }

    /**
     * This getter and the three after it return null when the nested object is missing, not an
     * empty string.
     */
    public String getKaraUrl() {
        return kara == null ? null : kara.url;
    }

    public String getKaraHash() {
        return kara == null ? null : kara.hash;
    }

    public String getScoreUrl() {
        return score == null ? null : score.url;
    }

    public String getScoreHash() {
        return score == null ? null : score.hash;
    }

    public int getSongId() {
        return songId;
    }

    /**
     * Unlike the URL getters, this falls back to an empty string when there is no artist.
     */
    public String getArtistName() {
        return artist == null ? "" : artist.name;
    }

    /**
     * Requires both a kara object and a non-empty URL inside it.
     */
    public boolean hasKara() {
        return kara != null && kara.hasUrl();
    }

    public int getLevel() {
        return level;
    }

    public boolean hasScore() {
        return score != null && score.hasUrl();
    }

    public String getName() {
        return name;
    }

    /**
     * Counts as having video only when the video info holds at least one section; it does not
     * check whether any section can be played.
     */
    public boolean hasVideo() {
        return video != null && video.hasSections();
    }

    public String getCopyrightText() {
        return copyright == null ? "" : copyright.getName();
    }

    /**
     * Only the first tag is used; a null or empty tag list yields an empty string.
     */
    public String getFirstTag() {
        return tagNames != null && !tagNames.isEmpty() ? tagNames.get(0) : "";
    }

    /**
     * Two songs are equal when their songIds match, whatever their other fields hold. This lets
     * lists and sets treat re-fetched copies of a song as the same item.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Song && this.songId == ((Song) o).songId;
    }

    /**
     * Returning songId keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return songId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.songId);
        dest.writeParcelable(this.artist, flags);
        dest.writeParcelable(this.kara, flags);
        dest.writeInt(this.level);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.rush, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.score, flags);
        dest.writeInt(this.onlySupport88);
        dest.writeInt(this.type);
        dest.writeByte(this.favor ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.copyright, flags);
        dest.writeStringList(this.tagNames);
    }

    public Song() {
    }

    /**
     * Each nested parcelable is read with its own class loader so the Parcel can instantiate the
     * right type.
     */
    protected Song(Parcel in) {
        this.songId = in.readInt();
        this.artist = in.readParcelable(Artist.class.getClassLoader());
        this.kara = in.readParcelable(FileRef.class.getClassLoader());
        this.level = in.readInt();
        this.video = in.readParcelable(VideoInfo.class.getClassLoader());
        this.rush = in.readParcelable(Rush.class.getClassLoader());
        this.name = in.readString();
        this.score = in.readParcelable(PurchaseInfo.class.getClassLoader());
        this.onlySupport88 = in.readInt();
        this.type = in.readInt();
        this.favor = in.readByte() != 0;
        this.copyright = in.readParcelable(Copyright.class.getClassLoader());
        // Reads the list that writeStringList wrote, which keeps getFirstTag working on the
        // rebuilt song.
        this.tagNames = in.createStringArrayList();
    }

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

    /**
     * 创建Song
     */
    public static Song create(int songId, String name, int level, String scoreHash, String scoreUrl, int supportLevel) {
        // Builds a song with only id, name, level, score hash and URL, and the 88-key flag. For
        // example, supportLevel 1 makes isSupport88 true. All other nested resources stay null, so
        // hasKara and hasVideo return false.
        Song song = new Song();
        song.songId = songId;
        song.level = level;
        song.name = name;
        // A fresh PurchaseInfo is always created, so hasScore then depends only on whether
        // scoreUrl is non-empty.
        song.score = new PurchaseInfo();
        song.score.hash = scoreHash;
        song.score.url = scoreUrl;
        song.onlySupport88 = supportLevel;

        return song;
    }
}

package com.zenverio.smartpiano.model.singles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.score.recommend.BaseModel;
import com.zenverio.smartpiano.ui.score.recommend.adapter.BaseItem;

import java.util.List;

public class SinglesModel extends BaseModel implements BaseItem, Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public int type;

    @SerializedName("artist")
    public Artist artist;

    @SerializedName("kara")
    public Kara kara;

    @SerializedName("level")
    public int level;

    @SerializedName("name")
    public String scoreName;

    // 1 means the score needs an 88-key piano
    @SerializedName("only_support_88")
    private int only88Key;

    @SerializedName("rush")
    public Rush rush;

    @SerializedName("score")
    public Score score;

    @SerializedName("video")
    public Video video;

    @SerializedName("is_favor")
    public boolean isFavorite;

    @SerializedName("copyright")
    public Copyright copyright;

    @SerializedName("image_url")
    public String imageUrl;

    /**
     * Only the first tag is exposed, through getTagName.
     */
    @SerializedName("tag_name")
    private List<String> tagNames;

    /**
     * Neither imageUrl nor coverImageUrl is written to the parcel, so both are null in a parceled
     * copy. getImageUrl returns imageUrl, not this field.
     */
    @SerializedName("cover_image_url")
    public String coverImageUrl;

    /**
     * Builds a minimal item: only id, name, level, the score's hash and url, and the 88-key flag
     * are set, while type stays 0 and the other parts stay null. key88 must be exactly 1 for
     * is88KeyOnly to return true; for example, key88 = 2 reads as not 88-key only.
     */
    public static SinglesModel createSingleModel(
            int id, String scoreName, int level, String hash, String url, int key88) {
        SinglesModel model = new SinglesModel();
        model.id = id;
        model.level = level;
        model.scoreName = scoreName;
        Score score = new Score();
        score.hash = hash;
        score.url = url;
        model.score = score;
        model.only88Key = key88;
        return model;
    }

    protected SinglesModel(Parcel in) {
        id = in.readInt();
        // writeParcelable records a null part and readParcelable returns null for it, so missing
        // parts survive the round trip as null.
        artist = in.readParcelable(Artist.class.getClassLoader());
        kara = in.readParcelable(Kara.class.getClassLoader());
        level = in.readInt();
        video = in.readParcelable(Video.class.getClassLoader());
        rush = in.readParcelable(Rush.class.getClassLoader());
        scoreName = in.readString();
        score = in.readParcelable(Score.class.getClassLoader());
        only88Key = in.readInt();
        type = in.readInt();
        isFavorite = in.readByte() != 0;
        copyright = in.readParcelable(Copyright.class.getClassLoader());
        tagNames = in.createStringArrayList();
    }

    public static final Creator<SinglesModel> CREATOR = new Creator<SinglesModel>() {
        @Override
        public SinglesModel createFromParcel(Parcel in) {
            return new SinglesModel(in);
        }

        @Override
        public SinglesModel[] newArray(int size) {
            return new SinglesModel[size];
        }
    };

    public SinglesModel() {

    }

    public String getArtistName() {
        return artist != null ? artist.name : "";
    }

    public String getCopyrightName() {
        return copyright == null ? "" : copyright.getName();
    }

    /**
     * True only when a kara exists and its url is non-empty; a hash alone is not enough. hasScore
     * applies the same rule to score.
     */
    public boolean hasKara() {
        return kara != null && kara.isValidate();
    }

    public boolean hasScore() {
        return score != null && score.isValidate();
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getScoreUrl() {
        return score != null ? score.url : null;
    }

    public String getScoreHash() {
        return score != null ? score.hash : null;
    }

    public String getKaraUrl() {
        return kara != null ? kara.url : null;
    }

    public String getKaraHash() {
        return kara != null ? kara.hash : null;
    }

    public int getLevel() {
        return level;
    }

    public String getScoreName() {
        return scoreName;
    }

    public boolean hasVideo() {
        return video != null && video.hasSectionVideos();
    }

    /**
     * Equality is by id only, so two items with the same id but different details are equal. For
     * example, an Action with id 42 converted by toSinglesModel equals a feed item whose id is 42.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SinglesModel)) return false;

        SinglesModel m = (SinglesModel) o;

        return id == m.id;
    }

    /**
     * Returns the id so that hash-based collections agree with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Any value other than 1, including the default 0 when the key is absent, reports the score as
     * not 88-key only.
     */
    public boolean is88KeyOnly() {
        return only88Key == 1;
    }

    /**
     * Returns an empty string for a null or empty list, and otherwise the first tag, ignoring the
     * rest.
     */
    public String getTagName() {
        if (tagNames != null && !tagNames.isEmpty()) {
            return tagNames.get(0);
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList pairs with createStringArrayList in the reading constructor and keeps a null
     * list null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(artist, flags);
        dest.writeParcelable(kara, flags);
        dest.writeInt(level);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(rush, flags);
        dest.writeString(scoreName);
        dest.writeParcelable(score, flags);
        dest.writeInt(only88Key);
        dest.writeInt(type);
        // The favorite flag is written as a byte, 1 or 0, and read back with != 0.
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeParcelable(copyright, flags);
        dest.writeStringList(tagNames);
    }
}

/*
 * Carries a Song and two booleans between Android components by flattening them into a Parcel.
 * Getters forward to the wrapped Song's fields and methods. writeToParcel and the Parcel
 * constructor must keep the same order: the Song first, then needFavorite, then isNeedRecord, each
 * flag as one byte.
 */
package com.zenverio.smartpiano.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenverio.smartpiano.model.media.Song;

/**
 * Parcelable wrapper around a Song plus two flags; every getter reads through
 * singlesModel, so it must not be null.
 */
public class PlayData implements Parcelable {
  public Song singlesModel;
  /**
   * Both flags default to true when only the single-argument constructor is used.
   */
  private boolean needFavorite = true;
  public boolean isNeedRecord = true;

  public PlayData(Song singlesModel) {
    this.singlesModel = singlesModel;
  }

  public PlayData(Song singlesModel, boolean needFavorite, boolean isNeedRecord) {
    this.singlesModel = singlesModel;
    this.needFavorite = needFavorite;
    this.isNeedRecord = isNeedRecord;
  }

  public int getId() {
    return singlesModel.songId;
  }

  public String getName() {
    return singlesModel.name;
  }

  public String getScoreUrl() {
    return singlesModel.getScoreUrl();
  }

  public String getScoreHash() {
    return singlesModel.getScoreHash();
  }

  public String getKaraUrl() {
    return singlesModel.getKaraUrl();
  }

  public String getKaraHash() {
    return singlesModel.getKaraHash();
  }

  public int getLevel() {
    return singlesModel.level;
  }

  public Song getSong() {
    return singlesModel;
  }

  public boolean isFavorite() {
    return singlesModel.favor;
  }

  public boolean isNeedFavorite() {
    return needFavorite;
  }

  public boolean isNeedRecord() {
    return isNeedRecord;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.singlesModel, flags);
    // Each boolean is written as one byte, 1 for true and 0 for false; the reader at the matching
    // position treats any nonzero byte as true.
    dest.writeByte(this.needFavorite ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isNeedRecord ? (byte) 1 : (byte) 0);
  }

  protected PlayData(Parcel in) {
    // Song's class loader is used to find the Song class when the nested Parcelable is rebuilt.
    this.singlesModel = in.readParcelable(Song.class.getClassLoader());
    this.needFavorite = in.readByte() != 0;
    this.isNeedRecord = in.readByte() != 0;
  }

  public static final Creator<PlayData> CREATOR = new Creator<PlayData>() {
    @Override public PlayData createFromParcel(Parcel source) {
      return new PlayData(source);
    }

    @Override public PlayData[] newArray(int size) {
      return new PlayData[size];
    }
  };
}

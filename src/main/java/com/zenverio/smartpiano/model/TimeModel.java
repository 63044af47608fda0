package com.zenverio.smartpiano.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the items kept in play history. playTime is when the item was last played, in epoch
 * millis; subclasses parcel it first through super.
 */
public abstract class TimeModel implements Parcelable {
    public long playTime;

    public TimeModel() {
    }

    protected TimeModel(Parcel in) {
        playTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(playTime);
    }
}

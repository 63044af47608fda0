/*
 * Plain holder for one recording of a song, with local paths and remote URLs for its MIDI and
 * audio. Unlike the API models it has no Gson annotations.
 */
package com.zenverio.smartpiano.api.song.model;

import android.text.TextUtils;

public class Record {

    public String id;
    public String title;
    public String songId;
    /**
     * The two paths start as empty strings, while the URLs start as null.
     */
    public String midiPath = "";
    public String audioPth = "";
    public String midiUrl;
    public String audioUrl;
    public long createTime;

    /**
     * TextUtils.isEmpty counts both null and the empty string as no URL.
     */
    public boolean hasMidUrl() {
        return !TextUtils.isEmpty(midiUrl);
    }

    public boolean hasAudioUrl() {
        return !TextUtils.isEmpty(audioUrl);
    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", songId='" + songId + '\'' +
                ", midiPath='" + midiPath + '\'' +
                ", audioPth='" + audioPth + '\'' +
                ", midiUrl='" + midiUrl + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}

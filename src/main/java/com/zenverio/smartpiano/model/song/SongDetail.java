/*
 * Full song detail parsed by Gson, with its kara file, video and score purchase info, which
 * toSongModel turns into a Song model.
 */
package com.zenverio.smartpiano.model.song;

import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.model.media.FileRef;
import com.zenverio.smartpiano.model.media.PurchaseInfo;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.media.VideoInfo;

public class SongDetail {
    @SerializedName("id") public int id;

    @SerializedName("type") public int type;

    @SerializedName("name") public String name;

    @SerializedName("level") public int level;

    @SerializedName("kara") public FileRef kara;

    @SerializedName("video") public VideoInfo video;

    @SerializedName("score") public PurchaseInfo score;

    /**
     * Copies each field onto a new Song and shares the kara, video and score objects by reference;
     * detail must be non-null.
     */
    public static Song toSongModel(SongDetail detail) {
        Song song = new Song();
        song.songId = detail.id;
        song.type = detail.type;
        song.name = detail.name;
        song.kara = detail.kara;
        song.video = detail.video;
        song.score = detail.score;
        song.level = detail.level;
        return song;
    }
}

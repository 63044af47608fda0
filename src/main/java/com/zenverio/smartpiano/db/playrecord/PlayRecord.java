/*
 * Flattens a Song into one storable row of plain fields and JSON strings, and rebuilds a Song from
 * such a row. fromPianoRecord copies the shared fields, then only the payload matching the type
 * code, serializing nested objects with their toJson. toPianoRecord reverses this, parsing the
 * JSON back through the Gson-based getters. The type code therefore decides which payload fields
 * are filled and read back, so both switches must agree on the codes.
 */
package com.zenverio.smartpiano.db.playrecord;

import com.google.gson.Gson;
import com.zenverio.smartpiano.model.singles.Artist;
import com.zenverio.smartpiano.model.singles.Copyright;
import com.zenverio.smartpiano.model.media.FileRef;
import com.zenverio.smartpiano.model.media.PurchaseInfo;
import com.zenverio.smartpiano.model.singles.Rush;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.media.VideoInfo;

public class PlayRecord {

    public int id;

    public String name;
    public String artistName;
    public int level;
    public boolean is88KeyOnly;

    public String karaUrl;
    public int rushId;
    public String scoreJson;
    public String videoJson;

    public String karaHash;
    public String scoreHash;

    public String copyrightJson;

    // 1 score, 2 kara, 3 video, 4 rush
    public int type;
    /**
     * Play time supplied by the caller; the DAO lists records by it, newest first.
     */
    public long playTime;

    /**
     * Parses scoreJson on each call with a fresh Gson; a null scoreJson gives null.
     */
    public PurchaseInfo getScore() {
        Gson gson = new Gson();
        return gson.fromJson(scoreJson, PurchaseInfo.class);
    }

    public VideoInfo getVideo() {
        Gson gson = new Gson();
        return gson.fromJson(videoJson, VideoInfo.class);
    }

    public Copyright getCopyright() {
        return new Gson().fromJson(copyrightJson, Copyright.class);
    }

    public String getCopyrightText() {
        return getCopyright() == null ? "" : getCopyright().getName();
    }

    /**
     * The Song must carry the object for the chosen type (score for 1, video for 3, rush for 4),
     * since it is dereferenced. A type outside 1 to 4 matches no case, so type 5 yields a record
     * with type 0, no payload, only shared fields and playTime.
     */
    public static PlayRecord fromPianoRecord(Song song, long playTime, int type) {
        PlayRecord playRecord = new PlayRecord();
        playRecord.id = song.getSongId();
        playRecord.name = song.getName();
        playRecord.artistName = song.getArtistName();
        playRecord.level = song.getLevel();
        playRecord.is88KeyOnly = song.isSupport88();
        playRecord.copyrightJson = song.copyright == null ? null : song.copyright.toJson();

        switch (type) {
            case 1:
                playRecord.scoreJson = song.score.toJson();
                playRecord.scoreHash = song.getScoreHash();
                playRecord.type = type;
                break;
            case 2:
                playRecord.karaUrl = song.getKaraUrl();
                playRecord.karaHash = song.getKaraHash();
                playRecord.type = type;
                break;
            case 3:
                playRecord.videoJson = song.video.toJson();
                playRecord.type = type;
                break;
            case 4:
                playRecord.rushId = song.rush.id;
                playRecord.type = type;
                break;
        }
        playRecord.playTime = playTime;
        return playRecord;
    }

    public static PlayRecord create(int id, String name, int level, long playTime, int type) {
        PlayRecord playRecord = new PlayRecord();
        playRecord.id = id;
        playRecord.name = name;
        playRecord.type = type;
        playRecord.level = level;

        playRecord.playTime = playTime;
        return playRecord;
    }

    /**
     * The artist is recreated holding only its name, and only the payload for the record's type is
     * restored.
     */
    public static Song toPianoRecord(PlayRecord playRecord) {
        Song song = new Song();
        song.songId = playRecord.id;
        song.name = playRecord.name;
        song.type = playRecord.type;
        Artist artist = new Artist();
        artist.name = playRecord.artistName;
        song.artist = artist;
        song.level = playRecord.level;
        song.copyright = playRecord.getCopyright();
        switch (playRecord.type) {
            case 1:
                // The score hash is stored apart from scoreJson, so it is set back onto the parsed
                // score here.
                song.score = playRecord.getScore();
                song.score.hash = playRecord.scoreHash;
                break;
            case 2:
                song.kara = new FileRef(playRecord.karaHash, playRecord.karaUrl);
                break;
            case 3:
                song.video = playRecord.getVideo();
                break;
            case 4:
                song.rush = new Rush(playRecord.id);
                break;
        }
        return song;
    }
}

/*
 * Builds every path from an item's id and keeps no state. dir() and karaDir() create any missing
 * folder on each call, so a returned file's parent exists even when the file does not yet.
 */
package com.zenverio.smartpiano.download;

import android.content.Context;

import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.song.model.Song;

import java.io.File;

/**
 * Where downloaded songs, karas, lesson videos and their MIDI files live: one folder per kind
 * under the app's external files dir (internal files dir when there is no external storage).
 */
public class DownloadPaths {

    /**
     * The song file is named by the bare id, with no extension.
     */
    public static File getSongFile(String songId) {
        return new File(dir("song"), songId);
    }

    public static String getSongPath(Song song) {
        return getSongFile(song.id).getPath();
    }

    /**
     * Lesson id plus .mid, e.g. lesson 42 gives midi/42.mid; DownloadTask2 fetches the key guide
     * into this file.
     */
    public static File getMidiFile(String lessonId) {
        return new File(dir("midi"), lessonId + ".mid");
    }

    /**
     * DownloadTask2 sends the system download to this path plus .tmp, so the .mp4 name stays
     * unused while the download runs.
     */
    public static File videoFile(Lesson lesson) {
        return new File(dir("video"), lesson.id + ".mp4");
    }

    /** A kara's files (music, key guide, lyrics) share one folder. */
    public static String getKaraPath(Kara kara) {
        return karaDir(kara.id).getPath();
    }

    public static File getKaraBgmFile(String karaId) {
        return new File(karaDir(karaId), "bgm.mp3");
    }

    public static File getKaraKeyGuideFile(String karaId) {
        return new File(karaDir(karaId), "keyguide.mid");
    }

    public static File getKaraLyricFile(String karaId) {
        return new File(karaDir(karaId), "lyric.lrc");
    }

    /**
     * The second path is the song's own midiPath field, passed through unchanged.
     */
    public static String[] getFilePaths(Song song) {
        return new String[]{getSongPath(song), song.midiPath};
    }

    public static String[] getFilePaths(Kara kara) {
        return new String[]{getKaraPath(kara)};
    }

    public static File getAvatarFile() {
        return new File(dir("avatar"), "avatar.jpg");
    }

    private static File karaDir(String karaId) {
        // The folder is made at lookup, so the three kara files can be written straight into it.
        File dir = new File(dir("kara"), karaId);
        dir.mkdirs();
        return dir;
    }

    private static File dir(String name) {
        Context context = App.context;
        File root = context.getExternalFilesDir(null);
        // This is null when external storage is unavailable; the internal root then gives other
        // paths than before.
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }
}

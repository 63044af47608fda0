/*
 * A second lazily made singleton, separate from the favourites one, that owns three history
 * stores. Their names differ from the favourite store names. Unlike the favourites holder, it has
 * no method that empties them.
 */
package com.zenverio.smartpiano.history.data;

/**
 * The play history kept on the device: songs, karas and lessons, newest first.
 */
public class DataManager2 {
    private static DataManager2 sInstance;

    private final SongDataSource songHistory = new SongDataSource("history_song");
    private final KaraDataSource karaHistory = new KaraDataSource("history_kara");
    private final LessonDataSource lessonHistory = new LessonDataSource("history_lesson");

    /**
     * synchronized so that concurrent first calls still make a single instance and a single set of
     * stores.
     */
    public static synchronized DataManager2 getInstance() {
        if (sInstance == null) {
            sInstance = new DataManager2();
        }
        return sInstance;
    }

    /**
     * Each getter of a kind returns the same store, so callers using different names all work on
     * one history.
     */
    public SongDataSource getDao() {
        return songHistory;
    }

    public SongDataSource getSongHistory() {
        return songHistory;
    }

    public SongDataSource getSongDataSource() {
        return songHistory;
    }

    public KaraDataSource getKaraHistory() {
        return karaHistory;
    }

    public KaraDataSource getKaraDataSource() {
        return karaHistory;
    }

    public LessonDataSource getLessonHistory() {
        return lessonHistory;
    }

    public LessonDataSource getLessonDataSource() {
        return lessonHistory;
    }

    public LessonDataSource getLessonStore() {
        return lessonHistory;
    }
}

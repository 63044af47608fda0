/*
 * Keeps one lazily made shared instance that owns four favourite stores, each a data source opened
 * under its own name. Every getter of a kind returns the same store object, so writes through one
 * name are seen through the other. clear empties all four in turn.
 */
package com.zenverio.smartpiano.history.data;

import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.course.model.Course;

/**
 * The user's favourites kept on the device: songs, karas, courses and albums.
 */
public class DataManager {
    private static DataManager sInstance;

    private final SongDataSource songSource = new SongDataSource("favorite_song");
    private final KaraDataSource karaSource = new KaraDataSource("favorite_kara");
    private final HistoryDataSource<Course> courseSource = new HistoryDataSource<>("favorite_course", Course.class);
    private final HistoryDataSource<Album> albumSource = new HistoryDataSource<>("favorite_album", Album.class);

    /**
     * synchronized so that two first calls on different threads cannot make two instances, each
     * with its own set of stores.
     */
    public static synchronized DataManager getInstance() {
        if (sInstance == null) {
            sInstance = new DataManager();
        }
        return sInstance;
    }

    /**
     * getDao hands out the song store as well.
     */
    public SongDataSource getDao() {
        return songSource;
    }

    public SongDataSource getSongSource() {
        return songSource;
    }

    public KaraDataSource getKaraSource() {
        return karaSource;
    }

    public KaraDataSource getKaraFavorites() {
        return karaSource;
    }

    public HistoryDataSource<Course> getCourseSource() {
        return courseSource;
    }

    public HistoryDataSource<Course> getCourseFavorites() {
        return courseSource;
    }

    public HistoryDataSource<Album> getAlbumSource() {
        return albumSource;
    }

    public HistoryDataSource<Album> getAlbumFavorites() {
        return albumSource;
    }

    /**
     * Drops every favourite, e.g. on logout.
     */
    public void clear() {
        // Stores are cleared in the order songs, karas, courses, albums, so if one clear throws,
        // the stores after it keep their data.
        songSource.clear();
        karaSource.clear();
        courseSource.clear();
        albumSource.clear();
    }
}

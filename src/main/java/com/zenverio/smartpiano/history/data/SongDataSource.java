package com.zenverio.smartpiano.history.data;

import com.zenverio.smartpiano.api.song.model.Song;

/**
 * The stored list of songs (history or favourites, by name).
 */
public class SongDataSource extends HistoryDataSource<Song> {
    public SongDataSource(String name) {
        super(name, Song.class);
    }
}

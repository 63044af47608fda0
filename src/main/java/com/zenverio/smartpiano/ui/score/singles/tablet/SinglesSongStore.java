/*
 * Holds an ordered, growable list of Song objects and exposes it through RecommendData.
 */
package com.zenverio.smartpiano.ui.score.singles.tablet;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendData;

import java.util.ArrayList;
import java.util.List;

public class SinglesSongStore implements RecommendData {

    private List<Song> songs = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy, so changes made by callers show up in the store.
     */
    public List<Song> getSongs() {
        return songs;
    }

    public void addSong(Song song){
        songs.add(song);
    }

}

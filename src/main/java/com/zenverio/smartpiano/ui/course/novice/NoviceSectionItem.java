/*
 * Pairs one SongDetail with its one-based position in the chapter and the chapter id, and shapes
 * them for a list row.
 */
package com.zenverio.smartpiano.ui.course.novice;

import com.zenverio.smartpiano.model.song.SongDetail;

public class NoviceSectionItem {
    private SongDetail song;
    private int index;
    private int chapterId;

    public NoviceSectionItem(SongDetail song, int index, int id) {
        this.song = song;
        this.index = index;
        chapterId = id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getSongId() {
        return song.id;
    }

    public SongDetail getSong() {
        return song;
    }

    public String getTitle() {
        // For example, index 3 and the name "Scale" give "3、Scale".
        return index + "、" + song.name;
    }

    public int getDifficulty() {
        // The difficulty is the song's type field, passed through unchanged.
        return song.type;
    }
}

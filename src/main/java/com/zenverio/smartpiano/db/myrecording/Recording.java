package com.zenverio.smartpiano.db.myrecording;

import android.arch.persistence.room.Entity;

/**
 * Keyed by id and createdTime, as the table is made: RecordingDao inserts with REPLACE, so only a
 * take with the same id and time overwrites the earlier row.
 */
@Entity(primaryKeys = {"id", "createdTime"})
public class Recording {

    public int id;
    public int type;
    public String name;
    public int level;
    /**
     * Stored as 1 or 0.
     */
    public boolean is88KeyOnly;
    public long createdTime;
    public String audioPath;
    public int duration;

    public Recording(int id, int type, String name, int level, boolean is88KeyOnly, long createdTime, String audioPath, int duration) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.level = level;
        this.is88KeyOnly = is88KeyOnly;
        this.createdTime = createdTime;
        this.audioPath = audioPath;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }
}

package com.zenverio.smartpiano.db.myrecording;

/**
 * One row of the Recording table as the recorders and the recording list use it; path is stored in
 * the audioPath column. Key is (id, createdTime).
 */
public class DbRecord {
    public int id;
    public int type;
    public String name;
    public int level;
    public boolean is88KeyOnly;
    public long createdTime;
    public String path;
    public int duration;

    public DbRecord(int id, int type, String name, int level, boolean is88KeyOnly, long createdTime, String path, int duration) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.level = level;
        this.is88KeyOnly = is88KeyOnly;
        this.createdTime = createdTime;
        this.path = path;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }
}

/*
 * Wraps one DbRecord for display, exposing its fields through getters, and adds the mutable
 * checked flag that RecordingAdapter sets and MyRecordingViewHolder reads to choose the play or
 * pause icon.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import com.zenverio.smartpiano.db.myrecording.DbRecord;

public class RecordingItem {
    /**
     * Public and written directly by RecordingAdapter; the constructor always overwrites this
     * default.
     */
    public boolean checked = false;

    private DbRecord recording;

    public RecordingItem(DbRecord recording, boolean checked) {
        this.recording = recording;
        this.checked = checked;
    }

    public int getId() {
        return recording.id;
    }

    public String getTitle() {
        return recording.name;
    }

    public int getLevel() {
        return recording.level;
    }

    public boolean isSupport88Key() {
        return recording.is88KeyOnly;
    }

    public long getCreateTime() {
        return recording.createdTime;
    }

    public String getFilePath() {
        return recording.path;
    }

    public int getDuration() {
        return recording.duration;
    }

    public DbRecord getRecording() {
        return recording;
    }

    public void toggleChecked() {
        checked = !checked;
    }

    public boolean isCorrection() {
        // Record types 2, 3 and 4 count as corrections; any other type value returns false.
        return recording.type == 2 || recording.type == 3 || recording.type == 4;
    }
}

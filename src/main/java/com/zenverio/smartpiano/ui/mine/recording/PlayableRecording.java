/*
 * Pairs a stored Recording with a mutable isPlaying flag for list display. The getters read
 * through to the wrapped record's fields.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import com.zenverio.smartpiano.db.myrecording.Recording;

public class PlayableRecording {
    /**
     * Public so the adapter can clear it directly without going through toggle().
     */
    public boolean isPlaying = false;

    private Recording recording;

    public PlayableRecording(Recording record, boolean isPlaying) {
        this.recording = record;
        this.isPlaying = isPlaying;
    }

    public String getAudioPath() {
        return recording.audioPath;
    }

    public long getCreatedTime() {
        return recording.createdTime;
    }

    public int getDuration() {
        return recording.duration;
    }

    public int getId() {
        return recording.id;
    }

    public int getLevel() {
        return recording.level;
    }

    public String getName() {
        return recording.name;
    }

    public Recording getRecording() {
        return recording;
    }

    /**
     * Only type values 2, 3 and 4 count as a correction; any other value returns false.
     */
    public boolean isCorrection() {
        return recording.type == 2
            || recording.type == 3
            || recording.type == 4;
    }

    public boolean isIs88KeyOnly() {
        return recording.is88KeyOnly;
    }

    /**
     * Flips the flag without checking duration; the adapter checks duration before calling this.
     */
    public void toggle() {
        isPlaying = !isPlaying;
    }
}

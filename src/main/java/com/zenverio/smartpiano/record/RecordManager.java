/*
 * Records microphone audio as AAC in an MPEG-4 file under the records folder, with toggleRecording
 * as the entry point. A non-null recorder marks a recording in progress. stop turns a successful
 * take into a Record saved through RecordRepository and deletes the file of a failed one.
 * getRecord and isRecordSaved report on the last take.
 */
package com.zenverio.smartpiano.record;

import android.media.MediaRecorder;

import com.zenverio.smartpiano.api.song.model.Record;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.db.record.RecordRepository;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone while a score is practised. Each recording is saved as a Record of the
 * song, with the audio in the app's records folder.
 */
public class RecordManager {
    private final Song song;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private Record record;
    private boolean recordSaved;

    public RecordManager(Song song) {
        this.song = song;
    }

    public boolean isRecording() {
        // recorder is nulled on every path that ends a recording, including a failed start.
        return recorder != null;
    }

    /**
     * Starts a recording, or stops and saves the running one. Returns whether a recording is
     * running afterwards.
     */
    public boolean toggleRecording() {
        if (isRecording()) {
            stop();
            return false;
        }
        return start();
    }

    public boolean isRecordSaved() {
        return recordSaved;
    }

    public Record getRecord() {
        return record;
    }

    private boolean start() {
        File dir = new File(App.context.getFilesDir(), "records");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        startTime = System.currentTimeMillis();
        // The name is the song id and the start time in milliseconds, as songId_startMillis.m4a,
        // and the same start time becomes the record's id.
        audioFile = new File(dir, song.id + "_" + startTime + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // The recorder is released and nulled so isRecording stays false and the next toggle
            // tries start again.
            recorder.release();
            recorder = null;
            return false;
        }
        // These are reset only after a successful start, so a failed start keeps the previous
        // take's record.
        recordSaved = false;
        record = null;
        return true;
    }

    private void stop() {
        try {
            recorder.stop();
            recordSaved = audioFile.exists();
        } catch (RuntimeException e) {
            // Stopping right after starting leaves no valid audio.
            recordSaved = false;
        } finally {
            recorder.release();
            recorder = null;
        }
        // Only a take whose stop succeeded and whose file exists is saved; otherwise the partial
        // file is deleted.
        if (recordSaved) {
            record = new Record();
            record.id = String.valueOf(startTime);
            record.title = song.title;
            record.songId = song.id;
            record.audioPth = audioFile.getAbsolutePath();
            record.createTime = startTime;
            new RecordRepository().save(record);
        } else if (audioFile != null) {
            audioFile.delete();
        }
    }
}

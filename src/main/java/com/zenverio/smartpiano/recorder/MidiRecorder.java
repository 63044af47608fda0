/*
 * Records a MIDI take through MidiFileWriter into a new timestamped .mid file per start. It also
 * builds a fresh DbRecord for each take, tagged with the song and the current account's user id.
 * start must come before stop, which finalizes the writer and reads the file's duration into the
 * record.
 */
package com.zenverio.smartpiano.recorder;

import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.util.MediaUtil;

import java.io.File;

public class MidiRecorder extends Recorder {
    private MidiFileWriter midiWriter;
    private DbRecord record;

    public MidiRecorder(SongRepository user) {
        super(user);
    }

    @Override
    public void start(Song song, int difficulty) {
        String path = new File(FileStorage.getSubDir("recording"),
                System.currentTimeMillis() + ".mid").getPath();
        midiWriter = new MidiFileWriter(path, AccountStore.getUserId(),
                null, (long) song.getSongId());
        record = new DbRecord(song.songId, difficulty, song.name, song.level,
                song.isSupport88(), System.currentTimeMillis(), "", 0);
        // The path comes from the writer, so the record matches the file actually written.
        record.path = midiWriter.getFilePath();
        midiWriter.start();
    }

    @Override
    public void stop() {
        midiWriter.stop(true);
        setDuration(MediaUtil.getAudioDurationMs(record.path));
    }

    @Override
    public DbRecord getRecord() {
        return record;
    }

    @Override
    public String getPath() {
        return getRecord().path;
    }
}

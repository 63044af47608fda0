/*
 * Runs a MidiRecorder and an AudioRecorder over the same song at once, forwarding start and stop
 * to both, MIDI first. The pair counts as having a file only when both files exist, and delete
 * removes the files only in that case. save stores only the audio record through the repository,
 * and getRecord likewise returns the audio record, while getPath returns the MIDI file's path.
 */
package com.zenverio.smartpiano.recorder;

import android.content.Context;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.ToastUtils;

import java.io.File;

public class CombinedRecorder extends Recorder {
    private MidiRecorder midiRecorder;
    private AudioRecorder audioRecorder;
    private SongRepository user;

    public CombinedRecorder(Context context, SongRepository user) {
        super(user);
        this.user = user;
        midiRecorder = new MidiRecorder(user);
        audioRecorder = new AudioRecorder(context, user);
    }

    /**
     * This set is separate from Recorder's private one, so Recorder.dispose does not clear the
     * save subscriptions added here.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void start(Song song, int difficulty) {
        midiRecorder.start(song, difficulty);
        audioRecorder.start(song, difficulty);
    }

    @Override
    public void stop() {
        // Each inner recorder sets the duration on its own record, so both records get one.
        midiRecorder.stop();
        audioRecorder.stop();
    }

    @Override
    public boolean hasFile() {
        return getMidiRecord() != null && new File(getMidiRecord().path).exists()
                && getAudioRecord() != null && new File(getAudioRecord().path).exists();
    }

    @Override
    public void save(final boolean showResult) {
        // A repeated user save only shows a toast, but a silent save (showResult false) inserts
        // the audio record again even after a successful save.
        if (saved && showResult) {
            ToastUtils.showToast(R.string.record_has_saved);
        } else {
            if (hasFile()) {
                disposables.add(user.insertRecord(getAudioRecord())
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(value -> {
                                            if (showResult) {
                                                ToastUtils.showToast(R.string.record_save_ok);
                                            }
                                            saved = true;
                                        }
                                        , t -> {
                                            if (showResult) {
                                                ToastUtils.showToast(R.string.record_save_failed);
                                            }
                                        }
                                )
                );
            }
        }
    }

    @Override
    public void delete() {
        // If either file is missing, nothing is deleted and saved stays as it was.
        if (hasFile()) {
            new File(getAudioRecord().path).delete();
            new File(getMidiRecord().path).delete();
            saved = false;
        }
    }

    @Override
    public DbRecord getRecord() {
        return audioRecorder.getRecord();
    }

    @Override
    public String getPath() {
        // Unlike getRecord, this points at the MIDI file.
        return midiRecorder.getRecord().path;
    }

    public DbRecord getMidiRecord() {
        return midiRecorder.getRecord();
    }

    public DbRecord getAudioRecord() {
        return audioRecorder.getRecord();
    }
}

/*
 * Records microphone audio to a timestamped .aac file in the recording storage folder and
 * describes it with one DbRecord. start builds that record only on first use, then beginCapture
 * prepares a MediaRecorder and starts it in an Rx chain whose result is written to the inherited
 * recording flag. If prepare fails, the recorder is released, delete runs and a toast is shown.
 * stop releases the recorder and stores the file's duration on the record.
 */
package com.zenverio.smartpiano.recorder;

import android.content.Context;
import android.media.MediaRecorder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.util.MediaUtil;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

public class AudioRecorder extends Recorder {
    private MediaRecorder mediaRecorder;
    private Context context;
    private DbRecord record;

    public AudioRecorder(Context context, SongRepository user) {
        super(user);
        this.context = context;
    }

    /**
     * Holds the pending capture subscription; releaseRecorder clears it so a capture result
     * arriving after stop is dropped.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void start(Song song, int difficulty) {
        // The record is created once and reused by later starts; each prepareRecorder call only
        // replaces its path.
        if (record == null) {
            record = new DbRecord(song.songId, difficulty, song.name, song.level,
                    song.isSupport88(), System.currentTimeMillis(), "", 0);
        }
        beginCapture();
    }

    @Override
    public void stop() {
        releaseRecorder();

        // The duration is read from the file after release, once the recorder has finished with
        // it.
        setDuration(MediaUtil.getMediaDuration(context, record.path));
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            disposables.clear();
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private Single<Boolean> prepareRecorder() {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        // MediaRecorder needs this order: source, then output format, then encoder, then output
        // file, all before prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // Each prepare gets a new name from the current millisecond time, so repeated starts do
        // not overwrite earlier files.
        record.path = new File(FileStorage.getSubDir("recording"),
                System.currentTimeMillis() + ".aac").getPath();
        mediaRecorder.setOutputFile(record.path);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            recording = false;
            // The flag is cleared here because Recorder.toggle has already set it to true.
            return Single.error(e);
        }
        return Single.just(true);
    }

    private Single<Boolean> startCapture() {
        mediaRecorder.start();
        return Single.just(true);
    }

    private void beginCapture() {
        // prepareRecorder() is called synchronously while this chain is assembled, so the prepare
        // happens on the caller's thread.
        disposables.add(
                prepareRecorder()
                        .flatMap(started -> {
                            if (started) {
                                return startCapture();
                            } else {
                                return Single.just(false);
                            }
                        })
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(started -> recording = started,
                                error -> {
                                    delete();
                                    ToastUtils.showToast(R.string.record_open_audio_device_failed);
                                }));
    }

    @Override
    public DbRecord getRecord() {
        return record;
    }

    @Override
    public String getPath() {
        return null;
    }
}

/*
 * Base for the recorders: it keeps the recording and saved flags, toggles between the subclass's
 * start and stop, and stores a record through the repository. hasFile, save and delete all work on
 * getRecord().path, and subclasses may override them. Saves run asynchronously, and their
 * subscriptions stay in a set that dispose clears.
 */
package com.zenverio.smartpiano.recorder;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.ToastUtils;

import java.io.File;

public abstract class Recorder {
    /**
     * Public, and written both by toggle and by AudioRecorder's capture result.
     */
    public boolean recording;
    protected boolean saved = false;
    private SongRepository user;

    public Recorder(SongRepository user) {
        this.user = user;
    }

    /** Starts or stops recording; returns true when a recording was started. */
    public boolean toggle(Song song, int difficulty) {
        // The flag flips after start or stop returns, whatever the subclass's asynchronous work
        // later reports.
        if (recording) {
            stop();
            recording = false;
            return false;
        } else {
            start(song, difficulty);
            recording = true;
            return true;
        }
    }

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public abstract void start(Song song, int difficulty);

    public abstract void stop();

    public boolean hasFile() {
        return getRecord() != null && new File(getRecord().path).exists();
    }

    public void save(final boolean showResult) {
        // Already saved and asked to report: only a toast. Already saved but silent: the record is
        // inserted again.
        if (saved && showResult) {
            ToastUtils.showToast(R.string.record_has_saved);
        } else {
            if (hasFile()) {
                disposables.add(
                        user.insertRecord(getRecord())
                                .compose(RxSchedulers.applySchedulers())
                                .subscribe(value -> {
                                            if (showResult) {
                                                ToastUtils.showToast(R.string.record_save_ok);
                                            }
                                            // Only a successful insert marks the record saved; a
                                            // failure leaves saved false.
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

    public void dispose() {
        // clear, unlike dispose, leaves the set usable, so later saves still work; cancelled
        // inserts never set saved.
        disposables.clear();
    }

    public void delete() {
        if (hasFile()) {
            new File(getRecord().path).delete();
            saved = false;
        }
    }

    public boolean isSaved() {
        return saved;
    }

    public abstract DbRecord getRecord();

    public abstract String getPath();

    public void setDuration(int duration) {
        getRecord().duration = duration;
    }
}

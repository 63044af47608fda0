/*
 * Presents stored recordings through RecordingContract.RecordingView and hands loading, deletion
 * and upload to SongRepository. Every request is composed with RxSchedulers.applySchedulers() and
 * registered through addDisposable. The view hears about a request only from its success and error
 * callbacks.
 */
package com.zenverio.smartpiano.mvp.mine;

import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.mvp.BasePresenter;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RecordingPresenter extends BasePresenter<RecordingContract.RecordingView> {

    private SongRepository repository;

    public RecordingPresenter(SongRepository repository) {
        this.repository = repository;
    }

    /**
     * Loading is shown first. An empty result ends in showEmpty with no hideLoading call, while a
     * non-empty list hides loading and then shows the list. The refresh flag is only passed on to
     * showError.
     */
    public void loadRecordings(final boolean refresh) {
        checkViewAttached();
        getView().showLoading();
        addDisposable(repository.getRecords()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(recordings -> {
                if (recordings.isEmpty()) {
                    getView().showEmpty();
                } else {
                    getView().hideLoading();
                    getView().showRecordings(recordings);
                }
            }, throwable -> getView().showError(throwable, refresh)));
    }


    /**
     * On success, the same record instance the caller passed in goes back to onRecordingDeleted,
     * so the view can drop that exact entry.
     */
    public void deleteRecording(DbRecord record) {
        addDisposable(repository.deleteRecord(record)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(on -> getView().onRecordingDeleted(record),
                throwable -> getView().showError(throwable, false)));
    }

    public void uploadRecording(DbRecord record) {
        getView().showLoading();
        String filename = "";
        String type = "";
        // Types 0 and 2 upload as recording.mid with type mid, and types 1, 3 and 4 upload as
        // recording.aac with type aac. The two checks never overlap, so at most one of them
        // applies.
        if (record.getType() == 2 || record.getType() == 0) {
            filename = "recording.mid";
            type = "mid";
        }
        if (record.getType() == 3 || record.getType() == 1 || record.getType() == 4) {
            filename = "recording.aac";
            type = "aac";
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filename,
                RequestBody.create(null, new File(record.path)));
        MultipartBody.Part id = MultipartBody.Part.createFormData("type", type);
        addDisposable(repository.uploadRecord(record.id, part, id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(resource -> {
                getView().hideLoading();
                getView().showUploadResult(record, resource);
            }, throwable -> getView().showError(throwable, false)));
    }
}

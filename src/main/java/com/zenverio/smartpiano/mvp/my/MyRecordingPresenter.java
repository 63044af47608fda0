/*
 * Lists, deletes and uploads the user's recordings through AccountRepository and reports each
 * outcome to the attached view. Loading shows the loading state, then either the empty view or the
 * content view with the list. Uploading builds a multipart request whose file name and type field
 * depend on the recording's type. On success it hands the returned model to the view for sharing.
 */
package com.zenverio.smartpiano.mvp.my;

import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyRecordingPresenter extends BasePresenter<MyRecordingContract.View>
        implements MyRecordingContract.Presenter {
    private AccountRepository accountRepository;

    public MyRecordingPresenter(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    @Override
    public void deleteRecording(Recording recording) {
        addDisposable(accountRepository.deleteRecording(recording)
                .compose(SchedulerHelper.ioMain())
                .subscribe(result -> {
                    // Passes back the same recording object the caller supplied, so the view can
                    // match it against its list.
                    getView().recordingDeleted(recording);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }

    @Override
    public void loadRecording(boolean fromScratch) {
        checkViewAttached();
        getView().showLoading();
        addDisposable(accountRepository.getMyRecording()
                .compose(SchedulerHelper.ioMain())
                .subscribe(recordings -> {
                    // An empty result shows the empty view and never calls recordingLoaded.
                    if (recordings.isEmpty()) {
                        getView().showEmptyView();
                    } else {
                        getView().showContentView();
                        getView().recordingLoaded(recordings);
                    }
                }, throwable -> {
                    getView().showError(throwable, fromScratch);
                }));
    }

    @Override
    public void uploadRecording(Recording recording) {
        getView().showLoading();
        // Both values are set by the type checks below; a type outside those two groups keeps
        // these initial values.
        String type = "";
        String name = "";
        // Types 0 and 2 are uploaded as MIDI, types 1, 3 and 4 as AAC audio
        if (recording.getType() == 2 || recording.getType() == 0) {
            name = "recording.mid";
            type = "mid";
        }
        if (recording.getType() == 3 || recording.getType() == 1
                || recording.getType() == 4) {
            name = "recording.aac";
            type = "aac";
        }
        // The file at audioPath is sent as the part named file; with a null media type, OkHttp
        // gives the part no content type of its own.
        MultipartBody.Part recordingPart = MultipartBody.Part
                .createFormData("file", name, RequestBody
                        .create(null, new File(recording.audioPath)));
        // The format goes as a separate plain form field, mid or aac, next to the file part.
        MultipartBody.Part typePart = MultipartBody.Part
                .createFormData("type", type);
        addDisposable(accountRepository.recordingUpload(recording.id, recordingPart, typePart)
                .compose(SchedulerHelper.ioMain())
                .subscribe(recordModel -> {
                    // Success restores the content view before starting the share; on failure only
                    // showError is called.
                    getView().showContentView();
                    getView().startShare(recording, recordModel);
                }, throwable -> {
                    getView().showError(throwable, false);
                }));
    }
}

/*
 * Declares the contract for the user's recordings screen: listing recordings, deleting one, and
 * uploading one so the view can share it.
 */
package com.zenverio.smartpiano.mvp.my;

import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.model.RecordModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface MyRecordingContract {
    interface View extends MvpView {
        void recordingLoaded(List<Recording> recordings);

        void recordingDeleted(Recording recording);

        /**
         * Receives both the local recording and the model returned by the upload, so the view has
         * the server result together with the original item.
         */
        void startShare(Recording recording, RecordModel recordModel);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRecording(boolean fromScratch);

        void deleteRecording(Recording recording);

        void uploadRecording(Recording recording);
    }
}

/*
 * Declares the callbacks a recordings screen implements: the loaded list, the result of uploading
 * one recording along with its returned resource, and a finished deletion.
 */
package com.zenverio.smartpiano.mvp.mine;

import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.AudioResource;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface RecordingContract {
    interface RecordingView extends MvpView {
        void showRecordings(List<DbRecord> recordings);

        void showUploadResult(DbRecord recording, AudioResource audioResource);

        void onRecordingDeleted(DbRecord record);
    }
}

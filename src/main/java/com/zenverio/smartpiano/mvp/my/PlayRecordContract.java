/*
 * Declares the contract for a play-history screen: loading the list of play records and deleting a
 * single record.
 */
package com.zenverio.smartpiano.mvp.my;

import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface PlayRecordContract {
    interface View extends MvpView {
        void recordLoaded(List<PlayRecord> playRecords);

        void recordDeleted(PlayRecord playRecord);

        /**
         * Redeclared from MvpView here; the presenter calls it when the loaded history is empty.
         */
        @Override
        void showEmptyView();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRecord(boolean fromScratch);

        void deleteRecord(PlayRecord playRecord);
    }
}

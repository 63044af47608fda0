package com.zenverio.smartpiano.mvp.library;

import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface LibraryContract {
    /**
     * LibraryPresenter.loadAiCourseProgress feeds showItems and loadKidCourseProgress feeds appendItems.
     */
    interface View extends MvpView {
        void showItems(List<ProgressInfo> list);
        void appendItems(List<ProgressInfo> list);
    }
}

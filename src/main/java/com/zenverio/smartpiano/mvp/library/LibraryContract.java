/*
 * Contract for the library screen, whose view receives AI course and kid course progress lists on
 * top of the loading, empty and error states from MvpView.
 */
package com.zenverio.smartpiano.mvp.library;

import com.zenverio.smartpiano.model.progress.ProgressInfo;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface LibraryContract {
    /**
     * LibraryPresenter.loadAiCourseProgress feeds showAiCourseProgress and loadKidCourseProgress
     * feeds showKidCourseProgress.
     */
    interface View extends MvpView {
        void showAiCourseProgress(List<ProgressInfo> list);
        void showKidCourseProgress(List<ProgressInfo> list);
    }
}

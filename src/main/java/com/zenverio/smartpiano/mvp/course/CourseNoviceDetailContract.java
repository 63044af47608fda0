/*
 * Defines the novice-course detail screen: the presenter loads one detail by id with a retryable
 * flag, and the view receives a NoviceDetailModel.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.model.course.NoviceDetailModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

/**
 * Contract for novice course detail.
 */

public interface CourseNoviceDetailContract {

    interface View extends MvpView {

        void detailLoaded(NoviceDetailModel detail);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadDetail(int id, boolean retryable);

    }

}

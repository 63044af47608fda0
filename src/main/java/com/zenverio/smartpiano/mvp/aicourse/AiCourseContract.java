/*
 * Pairs a view that receives lists of AiCourseModel progress with a presenter whose two requests,
 * AI course and kid course, each answer through their own success callback.
 */
package com.zenverio.smartpiano.mvp.aicourse;

import com.zenverio.smartpiano.model.aicourse.AiCourseModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface AiCourseContract {

    interface View extends MvpView {
        void getAiCourseSuccessed(List<AiCourseModel> progresses);

        void getKidCourseSuccessed(List<AiCourseModel> progresses);

    }

    interface Presenter extends MvpPresenter<View> {
        void getAiCourseProgress();

        void getKidCourseProgress();
    }

}

/*
 * Defines the novice-course list screen: the presenter loads a first page or the next one, and the
 * view receives each page as a list of NoviceModel.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.model.course.NoviceModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

/**
 * Contract for novice courses.
 */

public interface CourseNoviceContract {

    interface View extends MvpView {

        void courseLoaded(List<NoviceModel> courseList);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadCourses(boolean retryable);

        void loadNextPage();

    }

}

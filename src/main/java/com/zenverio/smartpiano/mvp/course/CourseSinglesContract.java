/*
 * Defines the singles list screen. The presenter loads a first page for a course type, further
 * pages and the filter options, and the view receives SinglesModel pages and the FilterItem list.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.model.FilterItem;
import com.zenverio.smartpiano.model.singles.SinglesModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface CourseSinglesContract {

    interface View extends MvpView {

        void courseLoaded(List<SinglesModel> courseList);

        void filterLoaded(List<FilterItem> list);

    }

    interface Presenter extends MvpPresenter<View> {

        void loadCourses(int courseType, boolean retryable);

        void loadFilter();

        void loadNextPage();
    }

}

/*
 * Static creation methods for the integrated course screen: a CourseIntegratedAdapter for the
 * view, a new PagingState as the model, and a ListPresenter built from a LessonRepository and that
 * model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.ListPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedAdapter;

public class IntegratedModule {

    public static CourseIntegratedAdapter createView() {
        return new CourseIntegratedAdapter();
    }

    public static PagingState createModel() {
        return new PagingState();
    }

    public static ListPresenter createPresenter(LessonRepository repository, PagingState model) {
        return new ListPresenter(repository, model);
    }
}

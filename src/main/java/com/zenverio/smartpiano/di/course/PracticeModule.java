/*
 * Static creation methods for the practice screen: a CourseSinglesAdapter as the view (the same
 * adapter type SinglesModule creates), a new PagingState as the model, and a PagedListPresenter
 * built from a LessonRepository and that model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.PagedListPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public class PracticeModule {

    public static CourseSinglesAdapter createView() {
        return new CourseSinglesAdapter();
    }

    public static PagingState createModel() {
        return new PagingState();
    }

    public static PagedListPresenter createPresenter(LessonRepository lessonRepository, PagingState model) {
        return new PagedListPresenter(lessonRepository, model);
    }
}

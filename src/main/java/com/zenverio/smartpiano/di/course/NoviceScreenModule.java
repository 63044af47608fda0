/*
 * Static creation methods for the novice course screen: a CourseNoviceAdapter as the view, a new
 * PagingState as the model, and a HistoryPresenter that receives a LessonRepository together with
 * that model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceAdapter;

public class NoviceScreenModule {

    public static CourseNoviceAdapter createView() {
        return new CourseNoviceAdapter();
    }

    public static PagingState createModel() {
        return new PagingState();
    }

    public static HistoryPresenter createPresenter(LessonRepository repository, PagingState model) {
        return new HistoryPresenter(repository, model);
    }
}

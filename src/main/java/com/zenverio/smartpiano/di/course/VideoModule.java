/*
 * Static creation methods for the video course screen: a CourseVideoAdapter as the view, a new
 * PagingState as the model, and a CollectionPresenter built from a LessonRepository and that
 * model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.CollectionPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.video.CourseVideoAdapter;

public class VideoModule {

    public static CourseVideoAdapter createView() {
        return new CourseVideoAdapter();
    }

    public static PagingState createModel() {
        return new PagingState();
    }

    public static CollectionPresenter createPresenter(LessonRepository lessonRepository, PagingState model) {
        return new CollectionPresenter(lessonRepository, model);
    }
}

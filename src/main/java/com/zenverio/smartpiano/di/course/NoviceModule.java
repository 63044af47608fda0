package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.lesson.ItemPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.novice.CourseNoviceListAdapter;

public class NoviceModule {

    public static CourseNoviceListAdapter createView() {
        return new CourseNoviceListAdapter();
    }

    public static ItemPresenter createPresenter(LessonRepository lessonRepository) {
        return new ItemPresenter(lessonRepository);
    }
}

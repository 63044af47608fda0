/*
 * Static creation methods for the singles screen: a CourseSinglesAdapter as the view, and a
 * DetailPresenter that takes a LessonRepository and a SongRepository but no PagingState model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.lesson.DetailPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

public class SinglesModule {

    public static CourseSinglesAdapter createView() {
        return new CourseSinglesAdapter();
    }

    public static DetailPresenter createPresenter(LessonRepository lessonRepository, SongRepository songRepository) {
        return new DetailPresenter(lessonRepository, songRepository);
    }
}

/*
 * Static creation methods for the novice detail screen: a new NoviceDetailAdapter, and an
 * ItemPresenter that needs only a LessonRepository and no PagingState model.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.lesson.ItemPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.course.novice.NoviceDetailAdapter;

public class NoviceModule {

    public static NoviceDetailAdapter createView() {
        return new NoviceDetailAdapter();
    }

    public static ItemPresenter createPresenter(LessonRepository lessonRepository) {
        return new ItemPresenter(lessonRepository);
    }
}

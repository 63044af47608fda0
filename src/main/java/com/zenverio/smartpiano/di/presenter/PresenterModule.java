package com.zenverio.smartpiano.di.presenter;

import com.zenverio.smartpiano.mvp.lesson.LessonPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

public class PresenterModule {

    /**
     * Builds a new LessonPresenter on every call and never returns null.
     */
    public static LessonPresenter providePresenter(
            LessonRepository repository
    ) {
        return new LessonPresenter(repository);
    }
}

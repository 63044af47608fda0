package com.zenverio.smartpiano.di.presenter;

import com.zenverio.smartpiano.mvp.detail.DetailPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

public class PresenterModule {

    /**
     * Builds a new DetailPresenter on every call and never returns null.
     */
    public static DetailPresenter providePresenter(
            LessonRepository repository
    ) {
        return new DetailPresenter(repository);
    }
}

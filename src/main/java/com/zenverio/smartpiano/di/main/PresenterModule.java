/*
 * Creates a LibraryPresenter from a LessonRepository through one static method, with no view or
 * model to set up.
 */
package com.zenverio.smartpiano.di.main;

import com.zenverio.smartpiano.mvp.library.LibraryPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

public class PresenterModule {

    public static LibraryPresenter createPresenter(LessonRepository repository) {
        return new LibraryPresenter(repository);
    }
}

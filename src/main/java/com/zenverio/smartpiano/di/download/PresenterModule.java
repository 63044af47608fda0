/*
 * Turns an ExerciseRepository into a new DownloadPresenter on every call; the module keeps no
 * state.
 */
package com.zenverio.smartpiano.di.download;

import com.zenverio.smartpiano.mvp.download2.DownloadPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

public class PresenterModule {
    public static DownloadPresenter providePresenter(ExerciseRepository exerciseRepository) {
        return new DownloadPresenter(exerciseRepository);
    }
}

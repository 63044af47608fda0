/*
 * Static providers used by RushAdapterFactory and RushPresenterFactory: a new SectionAdapter, and
 * a RushPresenter built around the supplied ExerciseRepository.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.RushPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.score.rush.SectionAdapter;

public class RushModule {

    public static SectionAdapter provideRushAdapter() {
        return new SectionAdapter();
    }

    public static RushPresenter provideRushPresenter(ExerciseRepository repository) {
        return new RushPresenter(repository);
    }
}

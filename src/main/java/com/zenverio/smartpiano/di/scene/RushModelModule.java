/*
 * Static providers: a new PictureSinglesAdapter with no dependencies, and a ListPresenter wrapping
 * the given ExerciseRepository. RushHeaderFactory and RushModelFactory call these.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.ListPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.score.rush.PictureSinglesAdapter;

public class RushModelModule {

    public static PictureSinglesAdapter provideRushHeader() {
        return new PictureSinglesAdapter();
    }

    public static ListPresenter provideRushModel(ExerciseRepository repository) {
        return new ListPresenter(repository);
    }
}

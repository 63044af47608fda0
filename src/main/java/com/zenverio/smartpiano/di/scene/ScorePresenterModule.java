/*
 * Static providers for the score screen: a new SinglesAdapter, and two presenters,
 * ContentPresenter and ItemPresenter. Each presenter takes an ExerciseRepository and a
 * SongRepository in that order.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.ContentPresenter;
import com.zenverio.smartpiano.mvp.exercise.ItemPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

public class ScorePresenterModule {

    public static SinglesAdapter provideSinglesAdapter() {
        return new SinglesAdapter();
    }

    public static ContentPresenter provideScorePresenter(
            ExerciseRepository exerciseRepository,
            SongRepository songRepository
    ) {
        return new ContentPresenter(exerciseRepository, songRepository);
    }

    /**
     * Takes the same inputs as provideScorePresenter but yields an ItemPresenter;
     * LoadPresenterFactory is the shown caller.
     */
    public static ItemPresenter provideLoadPresenter(
            ExerciseRepository exerciseRepository,
            SongRepository songRepository
    ) {
        return new ItemPresenter(exerciseRepository, songRepository);
    }
}

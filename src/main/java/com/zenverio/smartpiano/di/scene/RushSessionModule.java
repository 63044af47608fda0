/*
 * Static providers for the rush session screen: a new PagingState, a new PictureSinglesAdapter,
 * and a LessonPagePresenter built from two repositories and a state.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.LessonPagePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.score.rush.PictureSinglesAdapter;

public class RushSessionModule {

    public static PagingState provideStateHolder() {
        return new PagingState();
    }

    /**
     * The arguments go to the LessonPagePresenter constructor in the same order. The PagingState
     * is supplied by the caller rather than created here, so sharing it is the caller's choice.
     */
    public static LessonPagePresenter provideRushSession(
            ExerciseRepository catalog,
            LessonRepository settings,
            PagingState stateHolder
    ) {
        return new LessonPagePresenter(catalog, settings, stateHolder);
    }

    public static PictureSinglesAdapter provideRushHeader() {
        return new PictureSinglesAdapter();
    }
}

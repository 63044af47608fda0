/*
 * Static providers for the Kara screen: a fresh PagingState, a new KaraAdapter, and a
 * RecordPagePresenter assembled from two repositories and a state.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.RecordPagePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.ui.score.kara.KaraAdapter;

public class KaraModule {

    public static PagingState provideStateHolder() {
        return new PagingState();
    }

    /**
     * The three arguments go to the RecordPagePresenter constructor in this order. The state is
     * not created here, so whether it is shared is up to the caller.
     */
    public static RecordPagePresenter provideKaraPresenter(
            ExerciseRepository repository,
            LessonRepository settingsRepository,
            PagingState state
    ) {
        return new RecordPagePresenter(repository, settingsRepository, state);
    }

    public static KaraAdapter provideKaraAdapter() {
        return new KaraAdapter();
    }
}

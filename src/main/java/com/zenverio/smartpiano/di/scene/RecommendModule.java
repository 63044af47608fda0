/*
 * Static providers for the recommend screen: a new RecommendAdapter with no inputs, and a
 * SummaryPresenter built from the ExerciseRepository the caller supplies.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.SummaryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

public class RecommendModule {

    public static RecommendAdapter provideRecommendAdapter() {
        return new RecommendAdapter();
    }

    public static SummaryPresenter provideRecommendPresenter(ExerciseRepository repository) {
        return new SummaryPresenter(repository);
    }
}

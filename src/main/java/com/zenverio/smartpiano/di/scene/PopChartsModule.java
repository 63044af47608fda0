/*
 * Static providers for the pop charts screen: a new PopChartsAdapter that takes no dependencies,
 * and a HistoryPresenter built around the ExerciseRepository passed in.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.HistoryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsAdapter;

public class PopChartsModule {

    public static PopChartsAdapter providePopChartsAdapter() {
        return new PopChartsAdapter();
    }

    public static HistoryPresenter providePopChartsPresenter(ExerciseRepository repository) {
        return new HistoryPresenter(repository);
    }
}

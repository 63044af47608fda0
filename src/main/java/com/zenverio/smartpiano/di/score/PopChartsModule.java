/*
 * Provides a new PopChartsAdapter and a PopChartsPresenter built around the given score
 * repository, with a fresh object on each call.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.score.PopChartsPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsAdapter;

public class PopChartsModule {

    public static PopChartsAdapter providePopChartsAdapter() {
        return new PopChartsAdapter();
    }

    public static PopChartsPresenter providePopChartsPresenter(ScoreRepository repository) {
        return new PopChartsPresenter(repository);
    }
}

/*
 * Provides a new RushDetailAdapter and a RushDetailPresenter wrapped around the given score
 * repository, with a fresh object on each call.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.score.RushDetailPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.rush.RushDetailAdapter;

public class RushDetailModule {

    public static RushDetailAdapter provideRushDetailAdapter() {
        return new RushDetailAdapter();
    }

    public static RushDetailPresenter provideRushDetailPresenter(ScoreRepository scoreRepository) {
        return new RushDetailPresenter(scoreRepository);
    }
}

/*
 * Provides a new RushListAdapter and a RushFlatPresenter built from the given score repository.
 * The adapter type is the same one RushModule creates, but each module constructs its own.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.score.RushFlatPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;

public class RushFlatModule {

    public static RushListAdapter provideRushListAdapter() {
        return new RushListAdapter();
    }

    public static RushFlatPresenter provideRushFlatPresenter(ScoreRepository scoreRepository) {
        return new RushFlatPresenter(scoreRepository);
    }
}

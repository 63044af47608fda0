/*
 * Supplies the album detail objects: a ScoreSinglesAdapter that needs no inputs, plus
 * AlbumDetailPresenter and FeaturedPresenter, both built from the same pair of score and account
 * repositories. Each method constructs a new object per call and keeps no state. Whether instances
 * end up shared is therefore decided entirely by whoever invokes these methods.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.score.AlbumDetailPresenter;
import com.zenverio.smartpiano.mvp.score.FeaturedPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public class AlbumDetailModule {

    public static ScoreSinglesAdapter provideAlbumDetailAdapter() {
        return new ScoreSinglesAdapter();
    }

    /**
     * The argument order, score repository then account repository, matches the presenter
     * constructor and must stay aligned with it.
     */
    public static AlbumDetailPresenter provideAlbumDetailPresenter(ScoreRepository scoreRepository,
                                                                   AccountRepository accountRepository) {
        return new AlbumDetailPresenter(scoreRepository, accountRepository);
    }

    public static FeaturedPresenter provideFeaturedPresenter(ScoreRepository scoreRepository,
                                                             AccountRepository accountRepository) {
        return new FeaturedPresenter(scoreRepository, accountRepository);
    }
}

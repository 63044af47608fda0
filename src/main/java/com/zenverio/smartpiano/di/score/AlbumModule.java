/*
 * Provides a new Pagination, and an AlbumsPresenter that pairs the score repository with a
 * Pagination passed in. The caller therefore decides which Pagination instance the presenter
 * receives.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.AlbumsPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

public class AlbumModule {

    public static Pagination providePagination() {
        return new Pagination();
    }

    public static AlbumsPresenter provideAlbumsPresenter(ScoreRepository scoreRepository,
                                                         Pagination pagination) {
        return new AlbumsPresenter(scoreRepository, pagination);
    }
}

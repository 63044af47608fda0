/*
 * Provides the Rush list objects: a new Pagination, a new RushListAdapter and a RushListPresenter.
 * Each method constructs a fresh object and keeps no state between calls.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.RushListPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;

public class RushModule {

    public static Pagination providePagination() {
        return new Pagination();
    }

    public static RushListAdapter provideRushListAdapter() {
        return new RushListAdapter();
    }

    /**
     * The Pagination parameter comes from the caller, so sharing between presenter and other
     * consumers is decided outside this method.
     */
    public static RushListPresenter provideRushListPresenter(ScoreRepository scoreRepository,
                                                             CourseRepository courseRepository,
                                                             Pagination pagination) {
        return new RushListPresenter(scoreRepository, courseRepository, pagination);
    }
}

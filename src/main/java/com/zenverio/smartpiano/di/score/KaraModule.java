/*
 * Provides the pieces used by the Kara list: a new Pagination, a new KaraListAdapter and a
 * KaraListPresenter. Every method builds a fresh object and holds nothing between calls.
 */
package com.zenverio.smartpiano.di.score;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.KaraListPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;
import com.zenverio.smartpiano.ui.score.kara.KaraListAdapter;

public class KaraModule {

    public static Pagination providePagination() {
        return new Pagination();
    }

    public static KaraListAdapter provideKaraListAdapter() {
        return new KaraListAdapter();
    }

    /**
     * The presenter receives whatever Pagination the caller passes in, not necessarily the one
     * providePagination made for another consumer.
     */
    public static KaraListPresenter provideKaraListPresenter(ScoreRepository scoreRepository,
                                                             CourseRepository courseRepository,
                                                             Pagination pagination) {
        return new KaraListPresenter(scoreRepository, courseRepository, pagination);
    }
}

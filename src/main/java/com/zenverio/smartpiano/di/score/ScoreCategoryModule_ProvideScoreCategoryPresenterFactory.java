/*
 * Supplies a ScoreCategoryPresenter by resolving a ScoreRepository and a Pagination from the
 * providers stored at construction and passing them to
 * ScoreCategoryModule.provideScoreCategoryPresenter. Each get() resolves both providers again and
 * builds a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.score.ScoreCategoryPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class ScoreCategoryModule_ProvideScoreCategoryPresenterFactory
    implements Factory<ScoreCategoryPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  private final Provider<Pagination> paginationProvider;

  public ScoreCategoryModule_ProvideScoreCategoryPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider, Provider<Pagination> paginationProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.paginationProvider = paginationProvider;
  }

  @Override
  public ScoreCategoryPresenter get() {
    // The repository is resolved before the pagination, the same order as the module method's
    // parameters.
    ScoreCategoryPresenter result =
        ScoreCategoryModule.provideScoreCategoryPresenter(
            scoreRepositoryProvider.get(), paginationProvider.get());
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ScoreCategoryPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider, Provider<Pagination> paginationProvider) {
    return new ScoreCategoryModule_ProvideScoreCategoryPresenterFactory(
        scoreRepositoryProvider, paginationProvider);
  }
}

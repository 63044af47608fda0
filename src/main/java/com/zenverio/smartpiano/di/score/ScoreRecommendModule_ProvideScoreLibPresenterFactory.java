/*
 * Supplies a ScoreRecommendPresenter by resolving the ScoreRepository provider stored at
 * construction and passing the repository to ScoreRecommendModule.provideScoreLibPresenter. Every
 * get() resolves the provider again and yields a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.ScoreRecommendPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class ScoreRecommendModule_ProvideScoreLibPresenterFactory
    implements Factory<ScoreRecommendPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public ScoreRecommendModule_ProvideScoreLibPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  @Override
  public ScoreRecommendPresenter get() {
    ScoreRecommendPresenter result =
        ScoreRecommendModule.provideScoreLibPresenter(scoreRepositoryProvider.get());
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Only stores the provider; the repository is not resolved until get() runs.
   */
  public static Factory<ScoreRecommendPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    return new ScoreRecommendModule_ProvideScoreLibPresenterFactory(scoreRepositoryProvider);
  }
}

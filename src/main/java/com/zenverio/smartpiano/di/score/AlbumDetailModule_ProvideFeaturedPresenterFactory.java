/*
 * Feeds AlbumDetailModule.provideFeaturedPresenter through Dagger's Factory interface, in the same
 * shape as the album detail presenter factory. The score and account repository Providers are
 * captured when the factory is made. get() resolves one of each and passes them, in that order, to
 * the module method.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.FeaturedPresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class AlbumDetailModule_ProvideFeaturedPresenterFactory
    implements Factory<FeaturedPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  /**
   * Kept alongside the score provider; neither is queried before get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AlbumDetailModule_ProvideFeaturedPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FeaturedPresenter get() {
    // The score repository is fetched first, then the account repository, because Java evaluates
    // arguments left to right.
    FeaturedPresenter presenter = AlbumDetailModule.provideFeaturedPresenter(
        scoreRepositoryProvider.get(), accountRepositoryProvider.get());
    // Fails with NullPointerException and this message if the module method gives back null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<FeaturedPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AlbumDetailModule_ProvideFeaturedPresenterFactory(
        scoreRepositoryProvider, accountRepositoryProvider);
  }
}

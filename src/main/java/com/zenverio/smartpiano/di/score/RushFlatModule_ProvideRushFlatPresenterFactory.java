/*
 * Exposes RushFlatModule.provideRushFlatPresenter through Dagger's Factory interface. The score
 * repository Provider is captured at construction. get() resolves it and hands the repository to
 * the module method, returning a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.RushFlatPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class RushFlatModule_ProvideRushFlatPresenterFactory
    implements Factory<RushFlatPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public RushFlatModule_ProvideRushFlatPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  @Override
  public RushFlatPresenter get() {
    // The provider is queried here, once per presenter, rather than when the factory is built.
    RushFlatPresenter presenter =
        RushFlatModule.provideRushFlatPresenter(scoreRepositoryProvider.get());
    // Throws NullPointerException with this message if the module method ever returns null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<RushFlatPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    return new RushFlatModule_ProvideRushFlatPresenterFactory(scoreRepositoryProvider);
  }
}

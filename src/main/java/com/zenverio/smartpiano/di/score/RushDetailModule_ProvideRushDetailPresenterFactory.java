/*
 * Adapts RushDetailModule.provideRushDetailPresenter to Dagger's Factory interface. The
 * constructor or create() captures the score repository Provider. Each get() resolves it and
 * passes the repository on, producing a new presenter.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.RushDetailPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class RushDetailModule_ProvideRushDetailPresenterFactory
    implements Factory<RushDetailPresenter> {
  /**
   * Held unresolved until get(), so the repository is looked up once per presenter.
   */
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public RushDetailModule_ProvideRushDetailPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  @Override
  public RushDetailPresenter get() {
    RushDetailPresenter presenter =
        RushDetailModule.provideRushDetailPresenter(scoreRepositoryProvider.get());
    // A null from the module method raises NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<RushDetailPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    return new RushDetailModule_ProvideRushDetailPresenterFactory(scoreRepositoryProvider);
  }
}

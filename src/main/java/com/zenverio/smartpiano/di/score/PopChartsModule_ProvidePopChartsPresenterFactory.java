/*
 * Connects PopChartsModule.providePopChartsPresenter to Dagger's Factory interface. The score
 * repository Provider is stored when the factory is made and queried only inside get(). get()
 * passes the resulting repository to the module method.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.score.PopChartsPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class PopChartsModule_ProvidePopChartsPresenterFactory
    implements Factory<PopChartsPresenter> {
  /**
   * Set once by the constructor and never resolved before get().
   */
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public PopChartsModule_ProvidePopChartsPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  @Override
  public PopChartsPresenter get() {
    PopChartsPresenter presenter =
        PopChartsModule.providePopChartsPresenter(scoreRepositoryProvider.get());
    // Throws NullPointerException with this message if the module method returns null. The
    // constructor call shown cannot return null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<PopChartsPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    return new PopChartsModule_ProvidePopChartsPresenterFactory(scoreRepositoryProvider);
  }
}

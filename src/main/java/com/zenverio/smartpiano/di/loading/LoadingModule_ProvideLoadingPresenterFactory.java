/*
 * Lets Dagger obtain a LoadingPresenter. get() pulls a ScoreRepository from the stored provider
 * and passes it to LoadingModule.provideLoadingPresenter, which constructs a new presenter on each
 * call.
 */
package com.zenverio.smartpiano.di.loading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.common.LoadingPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class LoadingModule_ProvideLoadingPresenterFactory implements Factory<LoadingPresenter> {
  /**
   * This provider is queried in get() and not at construction, so the repository is resolved only
   * when a presenter is requested.
   */
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public LoadingModule_ProvideLoadingPresenterFactory(Provider<ScoreRepository> scoreRepositoryProvider) {
      this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  public static Factory<LoadingPresenter> create(Provider<ScoreRepository> scoreRepositoryProvider) {
      return new LoadingModule_ProvideLoadingPresenterFactory(scoreRepositoryProvider);
  }

  @Override public LoadingPresenter get() {
      LoadingPresenter loadingPresenter = Preconditions.checkNotNull(
              LoadingModule.provideLoadingPresenter(scoreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return loadingPresenter;}
}

/*
 * Supplies a SearchInitPresenter by resolving the ScoreRepository provider stored at construction
 * and handing the repository to SearchInitModule.provideSearchInitPresenter on each get() call.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.search.SearchInitPresenter;
import com.zenverio.smartpiano.repository.ScoreRepository;

import javax.inject.Provider;

public final class SearchInitModule_ProvideSearchInitPresenterFactory
    implements Factory<SearchInitPresenter> {
  private final Provider<ScoreRepository> scoreRepositoryProvider;

  public SearchInitModule_ProvideSearchInitPresenterFactory(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    this.scoreRepositoryProvider = scoreRepositoryProvider;
  }

  @Override
  public SearchInitPresenter get() {
    SearchInitPresenter result =
        SearchInitModule.provideSearchInitPresenter(scoreRepositoryProvider.get());
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Stores the provider without calling it, so resolution waits for get().
   */
  public static Factory<SearchInitPresenter> create(
      Provider<ScoreRepository> scoreRepositoryProvider) {
    return new SearchInitModule_ProvideSearchInitPresenterFactory(scoreRepositoryProvider);
  }
}

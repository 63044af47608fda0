/*
 * A Factory for SearchHistoryPresenter. It is wired to SearchModule, not AppModule. Each get takes
 * an ExerciseRepository from the provider and builds a new presenter through
 * SearchModule.providePresenter. A null from the module becomes a NullPointerException via
 * checkNotNull.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.search.SearchHistoryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<SearchHistoryPresenter> {
  private final Provider<ExerciseRepository> sourceProvider;

  public PresenterFactory(Provider<ExerciseRepository> sourceProvider) {
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchHistoryPresenter get() {
    return provideInstance();
  }

  public SearchHistoryPresenter provideInstance() {
    return Preconditions.checkNotNull(
        SearchModule.providePresenter(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchHistoryPresenter> create(Provider<ExerciseRepository> sourceProvider) {
    return new PresenterFactory(sourceProvider);
  }
}

/*
 * A Factory for SongSearchPresenter. get calls provideInstance, which pulls an ExerciseRepository
 * and a PagingState from the two providers and passes them to AppModule.providePresenterBase. A
 * null result is rejected by checkNotNull.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.search.SongSearchPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BasePresenterFactory implements Factory<SongSearchPresenter> {
  private final Provider<ExerciseRepository> appProvider;

  private final Provider<PagingState> baseProvider;

  public BasePresenterFactory(
      Provider<ExerciseRepository> appProvider, Provider<PagingState> baseProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
  }

  @Override
  public SongSearchPresenter get() {
    return provideInstance();
  }

  public SongSearchPresenter provideInstance() {
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // paging provider. Both are asked again on every get.
    return Preconditions.checkNotNull(
        AppModule.providePresenterBase(appProvider.get(), baseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongSearchPresenter> create(
      Provider<ExerciseRepository> appProvider, Provider<PagingState> baseProvider) {
    return new BasePresenterFactory(appProvider, baseProvider);
  }
}

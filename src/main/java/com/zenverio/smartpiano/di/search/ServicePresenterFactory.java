/*
 * A Factory for SuggestPresenter. get calls provideInstance, which takes an ExerciseRepository and
 * a PagingState from the providers, in that order, and hands them to AppModule.provideService. A
 * null result becomes a NullPointerException via checkNotNull.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.search.SuggestPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory<SuggestPresenter> {
  private final Provider<ExerciseRepository> appProvider;

  private final Provider<PagingState> baseProvider;

  public ServicePresenterFactory(
      Provider<ExerciseRepository> appProvider, Provider<PagingState> baseProvider) {
    assert appProvider != null;
    this.appProvider = appProvider;
    assert baseProvider != null;
    this.baseProvider = baseProvider;
  }

  @Override
  public SuggestPresenter get() {
    return provideInstance();
  }

  public SuggestPresenter provideInstance() {
    // Both providers are queried on every get, so each presenter receives whatever those providers
    // return at that moment.
    return Preconditions.checkNotNull(
        AppModule.provideService(appProvider.get(), baseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestPresenter> create(
      Provider<ExerciseRepository> appProvider, Provider<PagingState> baseProvider) {
    return new ServicePresenterFactory(appProvider, baseProvider);
  }
}

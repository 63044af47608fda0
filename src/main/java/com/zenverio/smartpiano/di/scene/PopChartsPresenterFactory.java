/*
 * Dagger Factory for HistoryPresenter. Each get() takes an ExerciseRepository from
 * repositoryProvider, hands it to PopChartsModule.providePopChartsPresenter and passes the result
 * through checkNotNull. Nothing is cached, so each call yields a new presenter.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.HistoryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopChartsPresenterFactory implements Factory<HistoryPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  @Override
  public HistoryPresenter get() {
    return providePopChartsPresenter();
  }

  public PopChartsPresenterFactory(Provider<ExerciseRepository> repositoryProvider) {  
    // This is checked only when assertions are enabled; otherwise a null provider fails on the
    // first get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public HistoryPresenter providePopChartsPresenter() {  
    return Preconditions.checkNotNull(
        PopChartsModule.providePopChartsPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryPresenter> create(
      Provider<ExerciseRepository> repositoryProvider) {  
    return new PopChartsPresenterFactory(repositoryProvider);
  }
}

/*
 * Dagger Factory for RushPresenter. Each get() reads an ExerciseRepository from
 * repositoryProvider, calls RushModule.provideRushPresenter to build a new presenter, and checks
 * the result for null before returning it.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.RushPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RushPresenterFactory implements Factory<RushPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  @Override
  public RushPresenter get() {
    return provideRushPresenter();
  }

  public RushPresenterFactory(Provider<ExerciseRepository> repositoryProvider) {  
    // This check is skipped unless assertions are enabled, so a null provider would only fail when
    // get() first runs.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public RushPresenter provideRushPresenter() {  
    return Preconditions.checkNotNull(
        RushModule.provideRushPresenter(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RushPresenter> create(
      Provider<ExerciseRepository> repositoryProvider) {  
    return new RushPresenterFactory(repositoryProvider);
  }
}

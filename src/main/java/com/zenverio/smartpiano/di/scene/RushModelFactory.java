/*
 * Dagger Factory for ListPresenter. Each get() takes an ExerciseRepository from repositoryProvider
 * and passes it to RushModelModule.provideRushModel, which constructs a new ListPresenter. It
 * throws a NullPointerException with the fixed message if the module returned null.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.ListPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RushModelFactory implements Factory<ListPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  @Override
  public ListPresenter get() {
    return provideRushModel();
  }

  public RushModelFactory(Provider<ExerciseRepository> repositoryProvider) {  
    // Only enforced when assertions are enabled; with them off, a null provider fails at the first
    // get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public ListPresenter provideRushModel() {  
    return Preconditions.checkNotNull(
        RushModelModule.provideRushModel(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListPresenter> create(
      Provider<ExerciseRepository> repositoryProvider) {  
    return new RushModelFactory(repositoryProvider);
  }
}

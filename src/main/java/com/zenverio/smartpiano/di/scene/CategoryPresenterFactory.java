/*
 * Dagger Factory for FeedPresenter. Each get() asks repositoryProvider and then stateProvider for
 * their values, passes both to CategoryModule.provideCategoryPresenter, and checks the result for
 * null. Whether two presenters share a repository or a PagingState depends on what those providers
 * return.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.FeedPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements Factory<FeedPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  private final Provider<PagingState> stateProvider;

  @Override
  public FeedPresenter get() {
    return provideCategoryPresenter();
  }

  public CategoryPresenterFactory(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<PagingState> stateProvider) {  
    // These asserts only fire when the JVM runs with assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public FeedPresenter provideCategoryPresenter() {  
    // Java evaluates the arguments left to right, so the repository is fetched before the state on
    // every call.
    return Preconditions.checkNotNull(
        CategoryModule.provideCategoryPresenter(repositoryProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPresenter> create(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<PagingState> stateProvider) {  
    return new CategoryPresenterFactory(repositoryProvider, stateProvider);
  }
}

/*
 * Dagger Factory for LessonPagePresenter. Each get() pulls an ExerciseRepository, a
 * LessonRepository and a PagingState from the three providers, left to right. It passes them to
 * RushSessionModule.provideRushSession, which builds a new presenter, and checkNotNull then guards
 * the result. The providers are consulted again on every call, so any state shared between
 * presenters depends on their bindings.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.LessonPagePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RushSessionFactory implements Factory<LessonPagePresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  /**
   * Supplies the LessonRepository handed to the presenter as its second argument.
   */
  private final Provider<LessonRepository> settingsProvider;

  private final Provider<PagingState> stateProvider;

  @Override
  public LessonPagePresenter get() {
    return provideRushSession();
  }

  public RushSessionFactory(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<LessonRepository> settingsProvider,
      Provider<PagingState> stateProvider) {  
    // These asserts are active only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public LessonPagePresenter provideRushSession() {  
    return Preconditions.checkNotNull(
        RushSessionModule.provideRushSession(
            repositoryProvider.get(), settingsProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonPagePresenter> create(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<LessonRepository> settingsProvider,
      Provider<PagingState> stateProvider) {  
    return new RushSessionFactory(repositoryProvider, settingsProvider, stateProvider);
  }
}

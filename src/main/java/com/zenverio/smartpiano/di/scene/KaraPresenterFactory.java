/*
 * Dagger Factory for RecordPagePresenter. Each get() draws an ExerciseRepository, a
 * LessonRepository and a PagingState from the three stored providers, in that order. It hands them
 * to KaraModule.provideKaraPresenter and rejects a null result with checkNotNull. No presenter is
 * cached, so repeated get() calls build separate presenters.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.exercise.RecordPagePresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KaraPresenterFactory implements Factory<RecordPagePresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  /**
   * Supplies the LessonRepository passed as the presenter's second argument.
   */
  private final Provider<LessonRepository> settingsProvider;

  private final Provider<PagingState> stateProvider;

  @Override
  public RecordPagePresenter get() {
    return provideKaraPresenter();
  }

  public KaraPresenterFactory(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<LessonRepository> settingsProvider,
      Provider<PagingState> stateProvider) {  
    // These asserts check the providers only when assertions are enabled. With them off, a null
    // provider surfaces later as a NullPointerException inside provideKaraPresenter.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
  }

  public RecordPagePresenter provideKaraPresenter() {  
    return Preconditions.checkNotNull(
        KaraModule.provideKaraPresenter(
            repositoryProvider.get(), settingsProvider.get(), stateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPagePresenter> create(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<LessonRepository> settingsProvider,
      Provider<PagingState> stateProvider) {  
    return new KaraPresenterFactory(repositoryProvider, settingsProvider, stateProvider);
  }
}

/*
 * Dagger Factory for ContentPresenter. Each get() obtains an ExerciseRepository and a
 * SongRepository from the stored providers and passes them to
 * ScorePresenterModule.provideScorePresenter, which builds a new ContentPresenter. It then
 * null-checks the result. LoadPresenterFactory takes the same two inputs but produces an
 * ItemPresenter.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.ContentPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScorePresenterFactory implements Factory<ContentPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  /**
   * Supplies the SongRepository given to the presenter as its second argument.
   */
  private final Provider<SongRepository> settingsProvider;

  @Override
  public ContentPresenter get() {
    return provideScorePresenter();
  }

  public ScorePresenterFactory(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<SongRepository> settingsProvider) {  
    // These asserts run only when assertions are enabled at JVM start.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public ContentPresenter provideScorePresenter() {  
    return Preconditions.checkNotNull(
        ScorePresenterModule.provideScorePresenter(
            repositoryProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentPresenter> create(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<SongRepository> settingsProvider) {  
    return new ScorePresenterFactory(repositoryProvider, settingsProvider);
  }
}

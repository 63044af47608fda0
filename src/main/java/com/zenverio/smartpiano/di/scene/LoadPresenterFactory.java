/*
 * Dagger Factory for ItemPresenter. Each get() fetches an ExerciseRepository and then a
 * SongRepository from the stored providers and passes them to
 * ScorePresenterModule.provideLoadPresenter, which builds a new ItemPresenter. The result is then
 * null-checked.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.ItemPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadPresenterFactory implements Factory<ItemPresenter> {
  private final Provider<ExerciseRepository> repositoryProvider;

  /**
   * Supplies the SongRepository given to the presenter as its second constructor argument.
   */
  private final Provider<SongRepository> settingsProvider;

  @Override
  public ItemPresenter get() {
    return provideLoadPresenter();
  }

  public LoadPresenterFactory(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<SongRepository> settingsProvider) {  
    // These run only when assertions are enabled, so they do not stop null providers in a normal
    // run.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public ItemPresenter provideLoadPresenter() {  
    return Preconditions.checkNotNull(
        ScorePresenterModule.provideLoadPresenter(
            repositoryProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemPresenter> create(
      Provider<ExerciseRepository> repositoryProvider,
      Provider<SongRepository> settingsProvider) {  
    return new LoadPresenterFactory(repositoryProvider, settingsProvider);
  }
}

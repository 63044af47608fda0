/*
 * Builds a DetailPresenter on each get call. It takes a LessonRepository from appProvider and a
 * SongRepository from storeProvider, then passes them in that order to
 * SinglesModule.createPresenter.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.lesson.DetailPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SinglesPresenterFactory implements Factory<DetailPresenter> {
  private final Provider<LessonRepository> appProvider;
  private final Provider<SongRepository> storeProvider;

  public SinglesPresenterFactory(Provider<LessonRepository> appProvider,
      Provider<SongRepository> storeProvider) {
    // The asserts are checked only when assertions are enabled; without them, a null provider
    // fails on the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public DetailPresenter get() {
    // Both repositories are fetched anew on every call, so whether presenters share instances
    // depends on the providers given.
    return Preconditions.checkNotNull(
        SinglesModule.createPresenter(appProvider.get(), storeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailPresenter> create(Provider<LessonRepository> appProvider,
      Provider<SongRepository> storeProvider) {
    return new SinglesPresenterFactory(appProvider, storeProvider);
  }
}

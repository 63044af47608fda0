/*
 * Builds a LibraryPresenter on each get call by taking a LessonRepository from the provider stored
 * at construction and passing it to PresenterModule.createPresenter. A null result raises a
 * NullPointerException.
 */
package com.zenverio.smartpiano.di.main;

import com.zenverio.smartpiano.mvp.library.LibraryPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PresenterModuleFactory implements Factory<LibraryPresenter> {
  private final Provider<LessonRepository> appProvider;

  public PresenterModuleFactory(Provider<LessonRepository> appProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails on the first
    // get.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public LibraryPresenter get() {
    // The repository provider is queried on every call, so a new presenter is created each time.
    return Preconditions.checkNotNull(
        PresenterModule.createPresenter(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LibraryPresenter> create(Provider<LessonRepository> appProvider) {
    return new PresenterModuleFactory(appProvider);
  }
}

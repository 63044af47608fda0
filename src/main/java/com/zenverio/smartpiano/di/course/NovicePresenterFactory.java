/*
 * Builds an ItemPresenter on each get call by taking a LessonRepository from the stored provider
 * and passing it to NoviceModule.createPresenter. A null result raises a NullPointerException.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.lesson.ItemPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NovicePresenterFactory implements Factory<ItemPresenter> {
  private final Provider<LessonRepository> appProvider;

  public NovicePresenterFactory(Provider<LessonRepository> appProvider) {
    // The assert is checked only with assertions enabled; without them a null provider fails on
    // the first get instead of here.
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public ItemPresenter get() {
    return Preconditions.checkNotNull(
        NoviceModule.createPresenter(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemPresenter> create(Provider<LessonRepository> appProvider) {
    return new NovicePresenterFactory(appProvider);
  }
}

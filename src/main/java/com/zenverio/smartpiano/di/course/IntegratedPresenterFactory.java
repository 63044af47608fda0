/*
 * Builds a ListPresenter on every get call. It pulls a LessonRepository and a PagingState from the
 * two providers stored at construction and passes them, in that order, to
 * IntegratedModule.createPresenter.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.ListPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IntegratedPresenterFactory implements Factory<ListPresenter> {
  private final Provider<LessonRepository> appProvider;
  private final Provider<PagingState> modelProvider;

  public IntegratedPresenterFactory(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListPresenter get() {
    // Both providers are asked again on each call. Whether presenters share one model therefore
    // depends on the PagingState provider passed in.
    return Preconditions.checkNotNull(
        IntegratedModule.createPresenter(appProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListPresenter> create(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    return new IntegratedPresenterFactory(appProvider, modelProvider);
  }
}

/*
 * Builds a PagedListPresenter on every get call. It fetches a LessonRepository and a PagingState
 * from the providers kept since construction and passes them, in that order, to
 * PracticeModule.createPresenter.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.PagedListPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PracticePresenterFactory implements Factory<PagedListPresenter> {
  private final Provider<LessonRepository> appProvider;
  private final Provider<PagingState> modelProvider;

  public PracticePresenterFactory(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PagedListPresenter get() {
    // Each call asks both providers again. Any sharing of the model between presenters depends on
    // the PagingState provider handed in.
    return Preconditions.checkNotNull(
        PracticeModule.createPresenter(appProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagedListPresenter> create(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    return new PracticePresenterFactory(appProvider, modelProvider);
  }
}

/*
 * Builds a HistoryPresenter on each get call. It draws a LessonRepository and a PagingState from
 * the providers stored at construction and hands them, in that order, to
 * NoviceScreenModule.createPresenter.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.HistoryPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NoviceScreenPresenterFactory implements Factory<HistoryPresenter> {
  private final Provider<LessonRepository> appProvider;
  private final Provider<PagingState> modelProvider;

  public NoviceScreenPresenterFactory(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    // The asserts guard against null providers only when assertions are enabled; without them, a
    // null provider throws on the first get.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Both providers are queried on every call, so whether presenters share a model depends on the
    // PagingState provider supplied.
    return Preconditions.checkNotNull(
        NoviceScreenModule.createPresenter(appProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryPresenter> create(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    return new NoviceScreenPresenterFactory(appProvider, modelProvider);
  }
}

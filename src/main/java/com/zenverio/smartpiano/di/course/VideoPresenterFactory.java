/*
 * Builds a CollectionPresenter on every get call. It pulls a LessonRepository and a PagingState
 * from the stored providers and hands them, in that order, to VideoModule.createPresenter.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.lesson.CollectionPresenter;
import com.zenverio.smartpiano.repository.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VideoPresenterFactory implements Factory<CollectionPresenter> {
  private final Provider<LessonRepository> appProvider;
  private final Provider<PagingState> modelProvider;

  public VideoPresenterFactory(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    // The asserts apply only with assertions enabled; otherwise a null provider throws a
    // NullPointerException when get runs.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Both providers are asked again per call, so model sharing between presenters depends on the
    // PagingState provider passed in.
    return Preconditions.checkNotNull(
        VideoModule.createPresenter(appProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionPresenter> create(Provider<LessonRepository> appProvider,
      Provider<PagingState> modelProvider) {
    return new VideoPresenterFactory(appProvider, modelProvider);
  }
}

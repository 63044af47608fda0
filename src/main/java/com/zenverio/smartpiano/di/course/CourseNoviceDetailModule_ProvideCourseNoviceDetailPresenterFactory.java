/*
 * Supplies CourseNoviceDetailPresenter objects to Dagger. It resolves a CourseRepository from the
 * stored provider on each request and passes it to CourseNoviceDetailModule.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.course.CourseNoviceDetailPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class CourseNoviceDetailModule_ProvideCourseNoviceDetailPresenterFactory implements Factory<CourseNoviceDetailPresenter> {
  /**
   * Held unresolved until a presenter is requested.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public CourseNoviceDetailModule_ProvideCourseNoviceDetailPresenterFactory(
      Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CourseNoviceDetailPresenter get() {
    // Fetches the repository on every call, so each presenter receives whatever the provider
    // returns then. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        CourseNoviceDetailModule.provideCourseNoviceDetailPresenter(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory each time, because the factory carries the caller's provider.
   */
  public static Factory<CourseNoviceDetailPresenter> create(
      Provider<CourseRepository> repositoryProvider) {
    return new CourseNoviceDetailModule_ProvideCourseNoviceDetailPresenterFactory(repositoryProvider);
  }
}

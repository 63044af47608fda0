/*
 * Builds a CourseVideoPresenter for Dagger from a CourseRepository and a Pagination, each taken
 * from its own Provider when get() runs. The two providers come in once, through create() or the
 * constructor, and stay for the life of the factory. get() passes their values to
 * CourseVideoModule.provideCourseVideoPresenter and fails on a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseVideoPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class CourseVideoModule_ProvideCourseVideoPresenterFactory implements Factory<CourseVideoPresenter> {
  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<Pagination> paginationProvider;

  public CourseVideoModule_ProvideCourseVideoPresenterFactory(Provider<CourseRepository> courseRepositoryProvider,
                                                              Provider<Pagination> paginationProvider) {
      this.courseRepositoryProvider = courseRepositoryProvider;
      this.paginationProvider = paginationProvider;
  }

  public static Factory<CourseVideoPresenter> create(Provider<CourseRepository> courseRepositoryProvider,
                                                     Provider<Pagination> paginationProvider) {
      return new CourseVideoModule_ProvideCourseVideoPresenterFactory(courseRepositoryProvider, paginationProvider);
  }

  /**
   * Both providers are queried again on every call, so whether presenters share a repository or a
   * pagination depends on what those providers return.
   */
  @Override public CourseVideoPresenter get() {
      CourseVideoPresenter courseVideoPresenter = Preconditions.checkNotNull(
              CourseVideoModule.provideCourseVideoPresenter(courseRepositoryProvider.get(), paginationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
      return courseVideoPresenter;}
}

/*
 * Supplies CourseNovicePresenter objects to Dagger. On each request it resolves a CourseRepository
 * and a Pagination from their providers and passes them to CourseNoviceModule.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseNovicePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class CourseNoviceModule_ProvideCourseNovicePresenterFactory implements Factory<CourseNovicePresenter> {
  /**
   * The repository source, resolved on each get() call.
   */
  private final Provider<CourseRepository> repositoryProvider;

  /**
   * The Pagination source. Sharing between presenters depends only on what this provider yields.
   */
  private final Provider<Pagination> mPaginationProvider;

  public CourseNoviceModule_ProvideCourseNovicePresenterFactory(
      Provider<CourseRepository> repositoryProvider, Provider<Pagination> mPaginationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPaginationProvider = mPaginationProvider;
  }

  @Override
  public CourseNovicePresenter get() {
    // The repository is resolved before the Pagination because of Java's left-to-right argument
    // evaluation. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        CourseNoviceModule.provideCourseNovicePresenter(repositoryProvider.get(), mPaginationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory holding the two providers, in constructor order.
   */
  public static Factory<CourseNovicePresenter> create(
      Provider<CourseRepository> repositoryProvider, Provider<Pagination> mPaginationProvider) {
    return new CourseNoviceModule_ProvideCourseNovicePresenterFactory(repositoryProvider, mPaginationProvider);
  }
}

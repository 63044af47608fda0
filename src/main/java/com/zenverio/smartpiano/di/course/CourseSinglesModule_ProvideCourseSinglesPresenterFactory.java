/*
 * Supplies CourseSinglesPresenter objects to Dagger. It fetches a CourseRepository and a
 * Pagination from stored providers on every request and hands them to CourseSinglesModule.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;
import com.zenverio.smartpiano.mvp.course.CourseSinglesPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class CourseSinglesModule_ProvideCourseSinglesPresenterFactory implements Factory<CourseSinglesPresenter> {
  /**
   * The repository source, queried anew for each presenter.
   */
  private final Provider<CourseRepository> repositoryProvider;

  /**
   * The Pagination source. Presenters share a Pagination only if this provider returns the same
   * one.
   */
  private final Provider<Pagination> mPaginationProvider;

  public CourseSinglesModule_ProvideCourseSinglesPresenterFactory(
      Provider<CourseRepository> repositoryProvider, Provider<Pagination> mPaginationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mPaginationProvider = mPaginationProvider;
  }

  @Override
  public CourseSinglesPresenter get() {
    // Arguments are evaluated left to right, so the repository is fetched before the Pagination. A
    // null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        CourseSinglesModule.provideCourseSinglesPresenter(repositoryProvider.get(), mPaginationProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call wraps the given providers in a new factory, in constructor order.
   */
  public static Factory<CourseSinglesPresenter> create(
      Provider<CourseRepository> repositoryProvider, Provider<Pagination> mPaginationProvider) {
    return new CourseSinglesModule_ProvideCourseSinglesPresenterFactory(repositoryProvider, mPaginationProvider);
  }
}

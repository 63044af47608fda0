/*
 * Supplies Pagination objects to Dagger through CourseNoviceModule.providePagination and rejects a
 * null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class CourseNoviceModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory holds nothing, so one shared instance serves every create() call.
   */
  private static final CourseNoviceModule_ProvidePaginationFactory INSTANCE =
      new CourseNoviceModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    // Each call produces a new Pagination.
    return Preconditions.checkNotNull(
        CourseNoviceModule.providePagination(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

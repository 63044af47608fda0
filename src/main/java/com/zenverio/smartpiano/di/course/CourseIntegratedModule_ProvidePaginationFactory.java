/*
 * Supplies Pagination objects to Dagger through CourseIntegratedModule.providePagination and
 * rejects a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class CourseIntegratedModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory has no state, so this one instance is shared by all callers.
   */
  private static final CourseIntegratedModule_ProvidePaginationFactory INSTANCE =
      new CourseIntegratedModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    // Each call yields a new Pagination.
    return Preconditions.checkNotNull(
        CourseIntegratedModule.providePagination(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

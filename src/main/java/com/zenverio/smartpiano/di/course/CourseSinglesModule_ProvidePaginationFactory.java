/*
 * Supplies Pagination objects to Dagger through CourseSinglesModule.providePagination and rejects
 * a null result.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class CourseSinglesModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory keeps no state, so this single instance serves all callers.
   */
  private static final CourseSinglesModule_ProvidePaginationFactory INSTANCE =
      new CourseSinglesModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    // Each call yields a new Pagination.
    return Preconditions.checkNotNull(
        CourseSinglesModule.providePagination(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

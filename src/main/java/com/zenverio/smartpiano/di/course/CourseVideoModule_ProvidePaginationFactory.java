/*
 * Supplies a Pagination through CourseVideoModule.providePagination and throws a
 * NullPointerException with the given message if that method returns null.
 */
package com.zenverio.smartpiano.di.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class CourseVideoModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory is stateless, so create() hands out this single shared instance.
   */
  private static final CourseVideoModule_ProvidePaginationFactory INSTANCE = new CourseVideoModule_ProvidePaginationFactory();

  public static Factory<Pagination> create() {
      return INSTANCE;
  }

  @Override public Pagination get() {
      Pagination pagination = Preconditions.checkNotNull(
              CourseVideoModule.providePagination(), "Cannot return null from a non-@Nullable @Provides method");
      return pagination;}
}

/*
 * Returns a new Pagination from SinglesModule on each get() and throws a NullPointerException if
 * the result is null.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class SinglesModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory is stateless, so one shared instance is kept and every call to create() returns
   * it.
   */
  private static final SinglesModule_ProvidePaginationFactory INSTANCE =
      new SinglesModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    Pagination result = SinglesModule.providePagination();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

/*
 * Exposes RushModule.providePagination as a Dagger Factory without dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class RushModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory holds nothing, so this single static instance serves every create(). Each get()
   * still returns a new Pagination.
   */
  private static final RushModule_ProvidePaginationFactory INSTANCE =
      new RushModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    Pagination pagination = RushModule.providePagination();
    Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
    return pagination;
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

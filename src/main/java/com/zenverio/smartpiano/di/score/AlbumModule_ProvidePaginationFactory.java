/*
 * Turns AlbumModule.providePagination into a Dagger Factory that needs no dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class AlbumModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * With no state to vary, a single static instance is returned by every create(). Each get()
   * still yields a fresh Pagination.
   */
  private static final AlbumModule_ProvidePaginationFactory INSTANCE =
      new AlbumModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    Pagination pagination = AlbumModule.providePagination();
    Preconditions.checkNotNull(pagination, "Cannot return null from a non-@Nullable @Provides method");
    return pagination;
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

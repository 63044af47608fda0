/*
 * Supplies a Pagination through FavoriteCollectionModule.providePagination, which returns a new
 * object on every get() call. A null result would fail checkNotNull.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class FavoriteCollectionModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * Every create() call returns this one shared, stateless factory instance.
   */
  private static final FavoriteCollectionModule_ProvidePaginationFactory INSTANCE = new FavoriteCollectionModule_ProvidePaginationFactory();

  public static Factory<Pagination> create() {
      return INSTANCE;
  }

  @Override public Pagination get() {
      Pagination pagination = Preconditions.checkNotNull(
              FavoriteCollectionModule.providePagination(), "Cannot return null from a non-@Nullable @Provides method");
      return pagination;}
}

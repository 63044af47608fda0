/*
 * Supplies a Pagination by calling FavoriteSinglesModule.providePagination, which builds a new one
 * on each get() call.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class FavoriteSinglesModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * One stateless instance is enough, so create() never allocates a new factory.
   */
  private static final FavoriteSinglesModule_ProvidePaginationFactory INSTANCE = new FavoriteSinglesModule_ProvidePaginationFactory();

  public static Factory<Pagination> create() {
      return INSTANCE;
  }

  @Override public Pagination get() {
      Pagination pagination = Preconditions.checkNotNull(
              FavoriteSinglesModule.providePagination(), "Cannot return null from a non-@Nullable @Provides method");
      return pagination;}
}

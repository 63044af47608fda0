/*
 * Returns a new Pagination from SearchResultModule on each get() and rejects a null result with a
 * NullPointerException.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class SearchResultModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * No state is held, so every call to create() returns the single shared instance.
   */
  private static final SearchResultModule_ProvidePaginationFactory INSTANCE =
      new SearchResultModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    Pagination result = SearchResultModule.providePagination();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

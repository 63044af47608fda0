/*
 * Hands out a new Pagination from ScoreCategoryModule on each get() and rejects a null result with
 * a NullPointerException.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.Pagination;

public final class ScoreCategoryModule_ProvidePaginationFactory implements Factory<Pagination> {
  /**
   * The factory holds no state, so one shared instance serves every caller and create() always
   * returns it.
   */
  private static final ScoreCategoryModule_ProvidePaginationFactory INSTANCE =
      new ScoreCategoryModule_ProvidePaginationFactory();

  @Override
  public Pagination get() {
    Pagination result = ScoreCategoryModule.providePagination();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Pagination> create() {
    return INSTANCE;
  }
}

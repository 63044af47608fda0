/*
 * Returns a new FavoriteCollectionAdapter from SearchResultModule.provideCollectionAdapter on each
 * get(). It throws a NullPointerException with this message if the result is null.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

public final class SearchResultModule_ProvideCollectionAdapterFactory
    implements Factory<FavoriteCollectionAdapter> {
  /**
   * The factory is stateless, so one shared instance serves every caller and create() always
   * returns that same object.
   */
  private static final SearchResultModule_ProvideCollectionAdapterFactory INSTANCE =
      new SearchResultModule_ProvideCollectionAdapterFactory();

  @Override
  public FavoriteCollectionAdapter get() {
    FavoriteCollectionAdapter result = SearchResultModule.provideCollectionAdapter();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<FavoriteCollectionAdapter> create() {
    return INSTANCE;
  }
}

/*
 * A Factory for FavoriteCollectionAdapter: each get returns a new adapter from
 * AppModule.provideFavorite.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteFactory implements Factory<FavoriteCollectionAdapter> {
  /**
   * Stateless, so create always returns this single shared instance.
   */
  private static final FavoriteFactory INSTANCE = new FavoriteFactory();

  @Override
  public FavoriteCollectionAdapter get() {
    return provideInstance();
  }

  public FavoriteCollectionAdapter provideInstance() {
    return Preconditions.checkNotNull(
        AppModule.provideFavorite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteCollectionAdapter> create() {
    return INSTANCE;
  }
}

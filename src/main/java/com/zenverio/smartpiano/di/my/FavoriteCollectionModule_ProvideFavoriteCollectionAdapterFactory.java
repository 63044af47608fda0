/*
 * Supplies a FavoriteCollectionAdapter by calling
 * FavoriteCollectionModule.provideFavoriteCollectionAdapter, which constructs a new adapter every
 * time get() runs.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

public final class FavoriteCollectionModule_ProvideFavoriteCollectionAdapterFactory implements Factory<FavoriteCollectionAdapter> {
  /**
   * The factory has no fields to vary, so create() always returns this one instance, while the
   * adapters it produces stay distinct.
   */
  private static final FavoriteCollectionModule_ProvideFavoriteCollectionAdapterFactory INSTANCE = new FavoriteCollectionModule_ProvideFavoriteCollectionAdapterFactory();

  public static Factory<FavoriteCollectionAdapter> create() {
      return INSTANCE;
  }

  @Override public FavoriteCollectionAdapter get() {
      FavoriteCollectionAdapter favoriteCollectionAdapter = Preconditions.checkNotNull(
              FavoriteCollectionModule.provideFavoriteCollectionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
      return favoriteCollectionAdapter;}
}

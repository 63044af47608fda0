/*
 * Supplies FavoriteCollectionAdapter objects via FavoriteModule.provideFavoriteScreen, which
 * constructs a new adapter for each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteScreenFactory implements Factory<FavoriteCollectionAdapter> {
    /**
     * The factory keeps no fields, so create() returns this single shared instance.
     */
    private static final FavoriteScreenFactory INSTANCE = new FavoriteScreenFactory();

    @Override
    public FavoriteCollectionAdapter get() {
        return Preconditions.checkNotNull(FavoriteModule.provideFavoriteScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavoriteCollectionAdapter> create() {
        return INSTANCE;
    }
}

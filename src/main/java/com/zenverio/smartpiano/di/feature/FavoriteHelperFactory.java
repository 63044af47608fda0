/*
 * Supplies PagingState objects from FavoriteModule.provideHelper. Because that method calls new,
 * each get() yields a separate state object.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteHelperFactory implements Factory<PagingState> {
    /**
     * One stateless instance, returned by every create() call.
     */
    private static final FavoriteHelperFactory INSTANCE = new FavoriteHelperFactory();

    @Override
    public PagingState get() {
        return Preconditions.checkNotNull(FavoriteModule.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PagingState> create() {
        return INSTANCE;
    }
}

/*
 * Supplies PagingState objects through SearchModule.provideSearchHelper, which builds a separate
 * instance on each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHelperFactory implements Factory<PagingState> {
    /**
     * Stateless, so one instance is returned by every create() call.
     */
    private static final SearchHelperFactory INSTANCE = new SearchHelperFactory();

    @Override
    public PagingState get() {
        return Preconditions.checkNotNull(SearchModule.provideSearchHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PagingState> create() {
        return INSTANCE;
    }
}

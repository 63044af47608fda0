/*
 * Supplies SinglesAdapter objects via SearchModule.provideSearchScreen, constructing a new adapter
 * for each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.search.SinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchScreenFactory implements Factory<SinglesAdapter> {
    /**
     * With no fields to hold, create() always returns this shared instance.
     */
    private static final SearchScreenFactory INSTANCE = new SearchScreenFactory();

    @Override
    public SinglesAdapter get() {
        return Preconditions.checkNotNull(SearchModule.provideSearchScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SinglesAdapter> create() {
        return INSTANCE;
    }
}

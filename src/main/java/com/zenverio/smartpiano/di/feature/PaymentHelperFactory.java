/*
 * Supplies PagingState objects through PaymentModule.provideHelper, which creates a separate
 * instance for each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentHelperFactory implements Factory<PagingState> {
    /**
     * The factory keeps no state, so every create() call returns this one instance.
     */
    private static final PaymentHelperFactory INSTANCE = new PaymentHelperFactory();

    @Override
    public PagingState get() {
        return Preconditions.checkNotNull(PaymentModule.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PagingState> create() {
        return INSTANCE;
    }
}

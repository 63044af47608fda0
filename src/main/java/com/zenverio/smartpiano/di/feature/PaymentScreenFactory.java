/*
 * Supplies PurchaseAdapter objects via PaymentModule.providePaymentScreen, building a new adapter
 * for each get().
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.ui.mine.payment.PurchaseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentScreenFactory implements Factory<PurchaseAdapter> {
    /**
     * Stateless, so create() always returns this shared instance.
     */
    private static final PaymentScreenFactory INSTANCE = new PaymentScreenFactory();

    @Override
    public PurchaseAdapter get() {
        // A null would be rethrown as NullPointerException with this message.
        return Preconditions.checkNotNull(PaymentModule.providePaymentScreen(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PurchaseAdapter> create() {
        return INSTANCE;
    }
}

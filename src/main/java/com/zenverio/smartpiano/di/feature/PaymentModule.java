/*
 * Builds the payment screen objects. providePaymentModel takes its PagingState from the caller,
 * while provideHelper creates a new one, so the two are obtained separately.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.history.HistoryPresenter;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.ui.mine.payment.PurchaseAdapter;

public class PaymentModule {
    /**
     * Returns a new PurchaseAdapter on every call.
     */
    public static PurchaseAdapter providePaymentScreen() {
        return new PurchaseAdapter();
    }

    public static HistoryPresenter providePaymentModel(SongRepository songRepository, PagingState helper) {
        return new HistoryPresenter(songRepository, helper);
    }

    public static PagingState provideHelper() {
        return new PagingState();
    }
}

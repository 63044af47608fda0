/*
 * Supplies HistoryPresenter instances, which need two dependencies. Each get() takes a
 * SongRepository from appProvider and a PagingState from helperProvider and passes both to
 * PaymentModule.providePaymentModel, which returns a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.history.HistoryPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModelFactory implements Factory<HistoryPresenter> {
    private final Provider<SongRepository> appProvider;
    private final Provider<PagingState> helperProvider;

    public PaymentModelFactory(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        // Both asserts apply only with assertions enabled; a null provider otherwise fails inside
        // get().
        assert appProvider != null;
        this.appProvider = appProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public HistoryPresenter get() {
        // Arguments are evaluated left to right, so the repository provider is queried before the
        // PagingState provider on every call.
        return Preconditions.checkNotNull(PaymentModule.providePaymentModel(this.appProvider.get(), this.helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HistoryPresenter> create(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        return new PaymentModelFactory(appProvider, helperProvider);
    }
}

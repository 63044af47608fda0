/*
 * Supplies AccountPresenter instances through the Factory interface. Each get() pulls a
 * SongRepository from the stored provider and passes it to DataModule.provideAccountPresenter, so
 * every call yields a new presenter.
 */
package com.zenverio.smartpiano.di.account;

import com.zenverio.smartpiano.mvp.feature.account.AccountPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModuleAccountFactory implements Factory<AccountPresenter> {
    private final Provider<SongRepository> provider;

    public DataModuleAccountFactory(Provider<SongRepository> provider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored and the first get() throws NullPointerException.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public AccountPresenter get() {
        // A null result from the module method would be turned into a NullPointerException
        // carrying this message rather than returned.
        return Preconditions.checkNotNull(DataModule.provideAccountPresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountPresenter> create(Provider<SongRepository> provider) {
        return new DataModuleAccountFactory(provider);
    }
}

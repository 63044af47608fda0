/*
 * Supplies LogoutPresenter instances: each get() requests a SongRepository from the provider and
 * passes it to LogoutModule.provideLogoutPresenter, so each call gets a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.logout.LogoutPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
    private final Provider<SongRepository> provider;

    public LogoutPresenterFactory(Provider<SongRepository> provider) {
        // Runs only when assertions are enabled; otherwise a null provider is stored and fails on
        // first get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public LogoutPresenter get() {
        // The repository is requested on every call, so sharing between presenters depends on the
        // supplied provider.
        return Preconditions.checkNotNull(LogoutModule.provideLogoutPresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LogoutPresenter> create(Provider<SongRepository> provider) {
        return new LogoutPresenterFactory(provider);
    }
}

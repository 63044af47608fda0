/*
 * Supplies DownloadPresenter instances. Each get() fetches an ExerciseRepository from the provider
 * given to create() or the constructor and passes it to PresenterModule.providePresenter, which
 * returns a new presenter.
 */
package com.zenverio.smartpiano.di.download;

import com.zenverio.smartpiano.mvp.download2.DownloadPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<DownloadPresenter> {
    private final Provider<ExerciseRepository> provider;

    public PresenterFactory(Provider<ExerciseRepository> provider) {
        // Runs only under -ea; without it a null provider is accepted here and fails at get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public DownloadPresenter get() {
        // The repository is requested on every call, so whether presenters share one repository
        // depends on the provider supplied.
        return Preconditions.checkNotNull(PresenterModule.providePresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DownloadPresenter> create(Provider<ExerciseRepository> provider) {
        return new PresenterFactory(provider);
    }
}

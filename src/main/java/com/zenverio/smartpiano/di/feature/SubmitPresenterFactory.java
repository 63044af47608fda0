/*
 * Supplies SubmitPresenter instances: each get() takes a SongRepository from the stored provider
 * and passes it to SubmitModule.provideSubmitPresenter, producing a new presenter per call.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.feedback.SubmitPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
    private final Provider<SongRepository> provider;

    public SubmitPresenterFactory(Provider<SongRepository> provider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SubmitPresenter get() {
        // Because the repository is requested on every call, whether presenters share it depends
        // on the provider supplied.
        return Preconditions.checkNotNull(SubmitModule.provideSubmitPresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitPresenter> create(Provider<SongRepository> provider) {
        return new SubmitPresenterFactory(provider);
    }
}

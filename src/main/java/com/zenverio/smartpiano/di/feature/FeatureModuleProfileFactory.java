/*
 * Supplies ProfilePresenter instances by fetching a SongRepository from the provider on every
 * get() and passing it to FeatureModule.provideProfilePresenter, which returns a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.profile.ProfilePresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModuleProfileFactory implements Factory<ProfilePresenter> {
    private final Provider<SongRepository> provider;

    public FeatureModuleProfileFactory(Provider<SongRepository> provider) {
        // Active only with assertions enabled; without them a null provider is caught only when
        // get() dereferences it.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ProfilePresenter get() {
        return Preconditions.checkNotNull(FeatureModule.provideProfilePresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfilePresenter> create(Provider<SongRepository> provider) {
        return new FeatureModuleProfileFactory(provider);
    }
}

/*
 * Supplies RegisterPresenter instances. On each get() the stored provider yields a SongRepository
 * that FeatureModule.provideRegisterPresenter wraps in a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.feature.register.RegisterPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModuleRegisterFactory implements Factory<RegisterPresenter> {
    private final Provider<SongRepository> provider;

    public FeatureModuleRegisterFactory(Provider<SongRepository> provider) {
        // Checked only under -ea; a null provider otherwise leads to NullPointerException in
        // get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public RegisterPresenter get() {
        // A null from the module would become a NullPointerException carrying this message.
        return Preconditions.checkNotNull(FeatureModule.provideRegisterPresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterPresenter> create(Provider<SongRepository> provider) {
        return new FeatureModuleRegisterFactory(provider);
    }
}

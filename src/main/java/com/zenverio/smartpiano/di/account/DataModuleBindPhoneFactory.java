/*
 * Supplies BindPhonePresenter instances: each get() asks the stored provider for a SongRepository
 * and passes it to DataModule.provideBindPhonePresenter, building a new presenter per call.
 */
package com.zenverio.smartpiano.di.account;

import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModuleBindPhoneFactory implements Factory<BindPhonePresenter> {
    private final Provider<SongRepository> provider;

    public DataModuleBindPhoneFactory(Provider<SongRepository> provider) {
        // Enforced only with assertions enabled; a null provider otherwise surfaces as a
        // NullPointerException in get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public BindPhonePresenter get() {
        // FeatureModuleBindPhoneFactory produces the same type through FeatureModule, which builds
        // it the same way.
        return Preconditions.checkNotNull(DataModule.provideBindPhonePresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindPhonePresenter> create(Provider<SongRepository> provider) {
        return new DataModuleBindPhoneFactory(provider);
    }
}

/*
 * Supplies BindPhonePresenter through FeatureModule. Each get() pulls a SongRepository from the
 * provider and passes it to provideBindPhonePresenter, producing a new presenter per call.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.phone.BindPhonePresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModuleBindPhoneFactory implements Factory<BindPhonePresenter> {
    private final Provider<SongRepository> provider;

    public FeatureModuleBindPhoneFactory(Provider<SongRepository> provider) {
        // Only enforced under -ea; a null provider otherwise throws NullPointerException once
        // get() runs.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public BindPhonePresenter get() {
        // A null result would be reported as NullPointerException with this message.
        return Preconditions.checkNotNull(FeatureModule.provideBindPhonePresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindPhonePresenter> create(Provider<SongRepository> provider) {
        return new FeatureModuleBindPhoneFactory(provider);
    }
}

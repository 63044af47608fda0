/*
 * Supplies NicknamePresenter instances. Each get() asks the stored provider for a SongRepository
 * and hands it to FeatureModule.provideNicknamePresenter, so every call returns a newly built
 * presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.wechat.NicknamePresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureModuleNicknameFactory implements Factory<NicknamePresenter> {
    private final Provider<SongRepository> provider;

    public FeatureModuleNicknameFactory(Provider<SongRepository> provider) {
        // Evaluated only when assertions are enabled; otherwise null is stored and fails at get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public NicknamePresenter get() {
        return Preconditions.checkNotNull(FeatureModule.provideNicknamePresenter(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NicknamePresenter> create(Provider<SongRepository> provider) {
        return new FeatureModuleNicknameFactory(provider);
    }
}

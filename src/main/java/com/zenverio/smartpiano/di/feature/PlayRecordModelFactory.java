/*
 * Supplies the mine-package SongListPresenter, which is built from a SongRepository alone. Each
 * get() pulls a repository from the provider and passes it to
 * PlayRecordModule.providePlayRecordModel, creating a new presenter per call.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.SongListPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayRecordModelFactory implements Factory<SongListPresenter> {
    private final Provider<SongRepository> provider;

    public PlayRecordModelFactory(Provider<SongRepository> provider) {
        // Checked only under -ea; a null provider otherwise fails at get().
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SongListPresenter get() {
        return Preconditions.checkNotNull(PlayRecordModule.providePlayRecordModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongListPresenter> create(Provider<SongRepository> provider) {
        return new PlayRecordModelFactory(provider);
    }
}

/*
 * Supplies RecordingPresenter instances: on each get() the stored provider yields a SongRepository
 * that RecordingModule.provideRecordingModel wraps in a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.mine.RecordingPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordingModelFactory implements Factory<RecordingPresenter> {
    private final Provider<SongRepository> provider;

    public RecordingModelFactory(Provider<SongRepository> provider) {
        // Enforced only with assertions enabled; otherwise a null provider triggers
        // NullPointerException once get() runs.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public RecordingPresenter get() {
        // The repository is fetched on every call rather than once here.
        return Preconditions.checkNotNull(RecordingModule.provideRecordingModel(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordingPresenter> create(Provider<SongRepository> provider) {
        return new RecordingModelFactory(provider);
    }
}

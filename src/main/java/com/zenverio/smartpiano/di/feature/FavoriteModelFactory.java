/*
 * Supplies the feature.song SongListPresenter, which takes two dependencies. Each get() requests a
 * SongRepository and a PagingState from the two stored providers and passes both to
 * FavoriteModule.provideFavoriteModel. It is a different type from the mine-package
 * SongListPresenter that PlayRecordModelFactory builds.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.song.SongListPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavoriteModelFactory implements Factory<SongListPresenter> {
    private final Provider<SongRepository> appProvider;
    private final Provider<PagingState> helperProvider;

    public FavoriteModelFactory(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        // Both asserts run only with assertions enabled; otherwise a null provider fails in get().
        assert appProvider != null;
        this.appProvider = appProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public SongListPresenter get() {
        // Java evaluates arguments left to right, so the repository is fetched before the
        // PagingState on each call.
        return Preconditions.checkNotNull(FavoriteModule.provideFavoriteModel(this.appProvider.get(), this.helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongListPresenter> create(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        return new FavoriteModelFactory(appProvider, helperProvider);
    }
}

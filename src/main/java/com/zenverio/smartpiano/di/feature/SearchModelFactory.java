/*
 * Supplies RecentPresenter instances built from two dependencies. Each get() draws a
 * SongRepository from appProvider and a PagingState from helperProvider, then passes both to
 * SearchModule.provideSearchModel, which returns a new presenter.
 */
package com.zenverio.smartpiano.di.feature;

import com.zenverio.smartpiano.mvp.PagingState;
import com.zenverio.smartpiano.mvp.feature.song.RecentPresenter;
import com.zenverio.smartpiano.repository.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<RecentPresenter> {
    private final Provider<SongRepository> appProvider;
    private final Provider<PagingState> helperProvider;

    public SearchModelFactory(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        // Active only with assertions enabled; a null provider otherwise fails when get() calls
        // it.
        assert appProvider != null;
        this.appProvider = appProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override
    public RecentPresenter get() {
        // Left-to-right argument evaluation means the repository is obtained before the
        // PagingState on each call.
        return Preconditions.checkNotNull(SearchModule.provideSearchModel(this.appProvider.get(), this.helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecentPresenter> create(Provider<SongRepository> appProvider, Provider<PagingState> helperProvider) {
        return new SearchModelFactory(appProvider, helperProvider);
    }
}

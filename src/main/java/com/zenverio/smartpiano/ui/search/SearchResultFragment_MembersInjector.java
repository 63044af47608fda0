/*
 * Fills a SearchResultFragment2's presenter and favoriteAdapter fields from two providers. create
 * builds the injector, and injectMembers assigns the fields on a given instance, throwing
 * NullPointerException for a null one.
 */
package com.zenverio.smartpiano.ui.search;

import com.zenverio.smartpiano.mvp.search.SongSearchPresenter;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment2> {
    private final Provider<SongSearchPresenter> presenter;
    private final Provider<FavoriteCollectionAdapter> favoriteAdapter;

    public SearchResultFragment_MembersInjector(Provider<SongSearchPresenter> presenterProvider,
            Provider<FavoriteCollectionAdapter> favoriteAdapterProvider) {
        // The assert checks run only when Java assertions are enabled, so otherwise a null
        // provider is kept until get() is called on it.
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert favoriteAdapterProvider != null;
        this.favoriteAdapter = favoriteAdapterProvider;
    }

    public static MembersInjector<SearchResultFragment2> create(
            Provider<SongSearchPresenter> presenterProvider,
            Provider<FavoriteCollectionAdapter> favoriteAdapterProvider) {
        return new SearchResultFragment_MembersInjector(presenterProvider, favoriteAdapterProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private, which lets this class in the same package set them
        // directly.
        instance.presenter = presenter.get();
        instance.favoriteAdapter = favoriteAdapter.get();
    }
}

/*
 * Dagger members injector that fills FavoriteSinglesFragment's presenter and SimpleSinglesAdapter
 * fields from two providers. injectMembers takes one instance from each provider per call, while
 * injectPresenter and injectAdapter set a single field from a given instance. Direct field
 * assignment works because the fragment's fields are package-private and this class is in the same
 * package.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.my.favorite.FavoriteSinglesPresenter;
import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;

import javax.inject.Provider;

public final class FavoriteSinglesFragment_MembersInjector implements MembersInjector<FavoriteSinglesFragment> {

    private final Provider<FavoriteSinglesPresenter> presenterProvider;
    private final Provider<SimpleSinglesAdapter> adapterProvider;

    public FavoriteSinglesFragment_MembersInjector(
      Provider<FavoriteSinglesPresenter> presenterProvider,
      Provider<SimpleSinglesAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<FavoriteSinglesFragment> create(Provider<FavoriteSinglesPresenter> presenterProvider,
                                                      Provider<SimpleSinglesAdapter> adapterProvider) {
        return new FavoriteSinglesFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(FavoriteSinglesFragment instance) {
        // This must run before the fragment is attached, because onAttach calls
        // presenter.attachView and createAdapter returns this adapter.
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();

    }

    public static void injectAdapter(FavoriteSinglesFragment instance, SimpleSinglesAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(FavoriteSinglesFragment instance, FavoriteSinglesPresenter presenter) {
        instance.presenter = presenter;
    }
}

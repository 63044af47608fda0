/*
 * Fills a SearchHistoryFragment's presenter and adapter fields from two providers; create builds
 * the injector and injectMembers performs the assignment on a given instance.
 */
package com.zenverio.smartpiano.ui.search;

import com.zenverio.smartpiano.mvp.search.SearchHistoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
    private final Provider<SearchHistoryPresenter> presenter;
    private final Provider<SearchSectionAdapter> adapter;

    public SearchHistoryFragment_MembersInjector(
            Provider<SearchHistoryPresenter> presenterProvider,
            Provider<SearchSectionAdapter> adapterProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored and fails later, at get().
        assert presenterProvider != null;
        this.presenter = presenterProvider;
        assert adapterProvider != null;
        this.adapter = adapterProvider;
    }

    public static MembersInjector<SearchHistoryFragment> create(
            Provider<SearchHistoryPresenter> presenterProvider,
            Provider<SearchSectionAdapter> adapterProvider) {
        return new SearchHistoryFragment_MembersInjector(presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SearchHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again, so whether an instance is shared or new depends
        // on how each provider is bound.
        instance.presenter = presenter.get();
        instance.adapter = adapter.get();
    }
}

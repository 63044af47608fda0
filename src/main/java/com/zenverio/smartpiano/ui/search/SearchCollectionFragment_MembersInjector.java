/*
 * Fills the presenter and adapter fields of a SearchCollectionFragment. injectMembers takes one
 * object from each stored provider and passes it to the matching static setter, which writes the
 * package-visible field directly; the setters can also be called on their own.
 */
package com.zenverio.smartpiano.ui.search;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.search.SearchCollectionPresenter;
import com.zenverio.smartpiano.ui.mine.favorite.FavoriteCollectionAdapter;

import javax.inject.Provider;

public final class SearchCollectionFragment_MembersInjector implements MembersInjector<SearchCollectionFragment> {
  private final Provider<SearchCollectionPresenter> presenterProvider;
  private final Provider<FavoriteCollectionAdapter> adapterProvider;

  public SearchCollectionFragment_MembersInjector(Provider<SearchCollectionPresenter> presenterProvider, Provider<FavoriteCollectionAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchCollectionFragment> create(Provider<SearchCollectionPresenter> presenterProvider, Provider<FavoriteCollectionAdapter> adapterProvider) {
    return new SearchCollectionFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchCollectionFragment instance) {
    // The fragment's onAttach calls the presenter, so injection has to be done by then or that
    // call fails on a null field.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(SearchCollectionFragment instance, SearchCollectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SearchCollectionFragment instance, FavoriteCollectionAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Assigns the presenter and adapter fields of a SearchInitFragment. Each injectMembers call pulls
 * one object from each provider and writes it through static setters that can also be called on
 * their own.
 */
package com.zenverio.smartpiano.ui.search;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.search.SearchInitPresenter;

import javax.inject.Provider;

public final class SearchInitFragment_MembersInjector implements MembersInjector<SearchInitFragment> {
  private final Provider<SearchInitPresenter> presenterProvider;
  private final Provider<SearchInitAdapter> adapterProvider;

  public SearchInitFragment_MembersInjector(Provider<SearchInitPresenter> presenterProvider, Provider<SearchInitAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SearchInitFragment> create(Provider<SearchInitPresenter> presenterProvider, Provider<SearchInitAdapter> adapterProvider) {
    return new SearchInitFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchInitFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The adapter must be set before onCreateView, which passes listeners to it straight away.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(SearchInitFragment instance, SearchInitPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SearchInitFragment instance, SearchInitAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills a SearchSinglesFragment's presenter and adapter fields from two providers; injectMembers
 * rejects a null instance with NullPointerException and then assigns both fields.
 */
package com.zenverio.smartpiano.ui.search;

import com.zenverio.smartpiano.mvp.search.SuggestPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchSinglesFragment_MembersInjector
    implements MembersInjector<SearchSinglesFragment> {
  private final Provider<SuggestPresenter> presenter;
  private final Provider<SinglesAdapter> adapter;

  public SearchSinglesFragment_MembersInjector(
      Provider<SuggestPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    // These assert checks run only with Java assertions enabled; without them a null provider is
    // stored and fails at get().
    assert presenterProvider != null;
    this.presenter = presenterProvider;
    assert adapterProvider != null;
    this.adapter = adapterProvider;
  }

  public static MembersInjector<SearchSinglesFragment> create(
      Provider<SuggestPresenter> presenterProvider,
      Provider<SinglesAdapter> adapterProvider) {
    return new SearchSinglesFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SearchSinglesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field per injection; whether instances are shared depends on each provider's
    // binding.
    instance.presenter = presenter.get();
    instance.adapter = adapter.get();
  }
}

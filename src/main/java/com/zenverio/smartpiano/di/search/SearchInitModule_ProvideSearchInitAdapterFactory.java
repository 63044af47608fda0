/*
 * Returns a new SearchInitAdapter from SearchInitModule on each get(). A null result raises a
 * NullPointerException with the message shown.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.search.SearchInitAdapter;

public final class SearchInitModule_ProvideSearchInitAdapterFactory
    implements Factory<SearchInitAdapter> {
  /**
   * The factory has no fields, so a single shared instance is reused and handed out by create().
   */
  private static final SearchInitModule_ProvideSearchInitAdapterFactory INSTANCE =
      new SearchInitModule_ProvideSearchInitAdapterFactory();

  @Override
  public SearchInitAdapter get() {
    SearchInitAdapter result = SearchInitModule.provideSearchInitAdapter();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SearchInitAdapter> create() {
    return INSTANCE;
  }
}

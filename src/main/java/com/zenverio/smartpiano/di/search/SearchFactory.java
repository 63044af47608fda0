/*
 * A Factory for SearchSectionAdapter: each get returns a new adapter from
 * SearchModule.provideSearchActivity.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.ui.search.SearchSectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFactory implements Factory<SearchSectionAdapter> {
  /**
   * No state is held, so create shares this one instance.
   */
  private static final SearchFactory INSTANCE = new SearchFactory();

  @Override
  public SearchSectionAdapter get() {
    return provideInstance();
  }

  public SearchSectionAdapter provideInstance() {
    return Preconditions.checkNotNull(
        SearchModule.provideSearchActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchSectionAdapter> create() {
    return INSTANCE;
  }
}

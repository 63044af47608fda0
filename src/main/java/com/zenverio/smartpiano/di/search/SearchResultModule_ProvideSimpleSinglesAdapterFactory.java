/*
 * Returns a new SimpleSinglesAdapter from SearchResultModule on each get(). It throws a
 * NullPointerException with this message if the module returns null.
 */
package com.zenverio.smartpiano.di.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;

public final class SearchResultModule_ProvideSimpleSinglesAdapterFactory
    implements Factory<SimpleSinglesAdapter> {
  /**
   * The factory holds no fields, so one shared instance is kept and create() hands back the same
   * object every time.
   */
  private static final SearchResultModule_ProvideSimpleSinglesAdapterFactory INSTANCE =
      new SearchResultModule_ProvideSimpleSinglesAdapterFactory();

  @Override
  public SimpleSinglesAdapter get() {
    SimpleSinglesAdapter result = SearchResultModule.provideSimpleSinglesAdapter();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<SimpleSinglesAdapter> create() {
    return INSTANCE;
  }
}

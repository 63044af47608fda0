/*
 * A Factory for SinglesAdapter: each get returns a new adapter from AppModule.provideSearchHelper.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.ui.search.SinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHelperFactory implements Factory<SinglesAdapter> {
  /**
   * Stateless, so create returns this one shared instance.
   */
  private static final SearchHelperFactory INSTANCE = new SearchHelperFactory();

  @Override
  public SinglesAdapter get() {
    return provideInstance();
  }

  public SinglesAdapter provideInstance() {
    return Preconditions.checkNotNull(
        AppModule.provideSearchHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SinglesAdapter> create() {
    return INSTANCE;
  }
}

/*
 * A Factory for PagingState: get delegates to AppModule.provideBase, so each get yields a new
 * PagingState.
 */
package com.zenverio.smartpiano.di.search;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseMvpFactory implements Factory<PagingState> {
  /**
   * The factory holds no state, so create hands out this one shared instance.
   */
  private static final BaseMvpFactory INSTANCE = new BaseMvpFactory();

  @Override
  public PagingState get() {
    return provideInstance();
  }

  public PagingState provideInstance() {
    return Preconditions.checkNotNull(
        AppModule.provideBase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {
    return INSTANCE;
  }
}

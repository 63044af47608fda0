/*
 * Wraps RushFlatModule.provideRushListAdapter in a Dagger Factory with no dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;

public final class RushFlatModule_ProvideRushListAdapterFactory implements Factory<RushListAdapter> {
  /**
   * No state is held, so every create() returns this shared instance. get() still makes a new
   * adapter per call.
   */
  private static final RushFlatModule_ProvideRushListAdapterFactory INSTANCE =
      new RushFlatModule_ProvideRushListAdapterFactory();

  @Override
  public RushListAdapter get() {
    RushListAdapter adapter = RushFlatModule.provideRushListAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<RushListAdapter> create() {
    return INSTANCE;
  }
}

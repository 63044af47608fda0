/*
 * Turns RushModule.provideRushListAdapter into a Dagger Factory that has no dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.rush.RushListAdapter;

public final class RushModule_ProvideRushListAdapterFactory implements Factory<RushListAdapter> {
  /**
   * Because the factory is stateless, create() always hands back this instance. get() constructs a
   * separate adapter each call.
   */
  private static final RushModule_ProvideRushListAdapterFactory INSTANCE =
      new RushModule_ProvideRushListAdapterFactory();

  @Override
  public RushListAdapter get() {
    RushListAdapter adapter = RushModule.provideRushListAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<RushListAdapter> create() {
    return INSTANCE;
  }
}

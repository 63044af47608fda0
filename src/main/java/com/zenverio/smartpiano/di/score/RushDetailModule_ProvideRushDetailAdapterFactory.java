/*
 * Turns RushDetailModule.provideRushDetailAdapter into a Dagger Factory that has no dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.rush.RushDetailAdapter;

public final class RushDetailModule_ProvideRushDetailAdapterFactory
    implements Factory<RushDetailAdapter> {
  /**
   * Since the factory is stateless, create() returns this one static instance every time. get()
   * builds a separate adapter per call.
   */
  private static final RushDetailModule_ProvideRushDetailAdapterFactory INSTANCE =
      new RushDetailModule_ProvideRushDetailAdapterFactory();

  @Override
  public RushDetailAdapter get() {
    RushDetailAdapter adapter = RushDetailModule.provideRushDetailAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<RushDetailAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Exposes PopChartsModule.providePopChartsAdapter as a Dagger Factory that needs no inputs.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.popcharts.PopChartsAdapter;

public final class PopChartsModule_ProvidePopChartsAdapterFactory
    implements Factory<PopChartsAdapter> {
  /**
   * Having no fields, the factory is kept as a single static instance returned by create(). Each
   * get() still builds a new adapter.
   */
  private static final PopChartsModule_ProvidePopChartsAdapterFactory INSTANCE =
      new PopChartsModule_ProvidePopChartsAdapterFactory();

  @Override
  public PopChartsAdapter get() {
    PopChartsAdapter adapter = PopChartsModule.providePopChartsAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<PopChartsAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Stateless Dagger Factory that delegates to PopChartsModule.providePopChartsAdapter. create()
 * returns the single shared INSTANCE, and because the module calls new, every get() returns a
 * distinct PopChartsAdapter.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.popcharts.PopChartsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopChartsAdapterFactory implements Factory<PopChartsAdapter> {
  private static final PopChartsAdapterFactory INSTANCE = new PopChartsAdapterFactory();

  @Override
  public PopChartsAdapter get() {
    return providePopChartsAdapter();
  }

  public PopChartsAdapter providePopChartsAdapter() {  
    return Preconditions.checkNotNull(
        PopChartsModule.providePopChartsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PopChartsAdapter> create() {  
    return INSTANCE;
  }
}

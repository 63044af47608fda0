/*
 * Dagger Factory for PictureSinglesAdapter, drawn from RushModelModule.provideRushHeader rather
 * than from RushSessionModule as RushSessionHeaderFactory is. create() returns the shared
 * INSTANCE, and every get() yields a new adapter.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.rush.PictureSinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RushHeaderFactory implements Factory<PictureSinglesAdapter> {
  private static final RushHeaderFactory INSTANCE = new RushHeaderFactory();

  @Override
  public PictureSinglesAdapter get() {
    return provideRushHeader();
  }

  public PictureSinglesAdapter provideRushHeader() {  
    return Preconditions.checkNotNull(
        RushModelModule.provideRushHeader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PictureSinglesAdapter> create() {  
    return INSTANCE;
  }
}

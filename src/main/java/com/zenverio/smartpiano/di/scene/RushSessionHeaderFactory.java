/*
 * Dagger Factory for PictureSinglesAdapter, backed by RushSessionModule.provideRushHeader;
 * RushHeaderFactory builds the same adapter type from RushModelModule. create() returns one shared
 * INSTANCE, and each get() returns a new adapter.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.rush.PictureSinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RushSessionHeaderFactory implements Factory<PictureSinglesAdapter> {
  private static final RushSessionHeaderFactory INSTANCE = new RushSessionHeaderFactory();

  @Override
  public PictureSinglesAdapter get() {
    return provideRushHeader();
  }

  public PictureSinglesAdapter provideRushHeader() {  
    return Preconditions.checkNotNull(
        RushSessionModule.provideRushHeader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PictureSinglesAdapter> create() {  
    return INSTANCE;
  }
}

/*
 * Exposes RushModule.provideRushAdapter as a Dagger Factory for SectionAdapter. The factory is
 * stateless and shared through INSTANCE, and each get() builds a new SectionAdapter checked
 * against null.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.rush.SectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RushAdapterFactory implements Factory<SectionAdapter> {
  private static final RushAdapterFactory INSTANCE = new RushAdapterFactory();

  @Override
  public SectionAdapter get() {
    return provideRushAdapter();
  }

  public SectionAdapter provideRushAdapter() {  
    return Preconditions.checkNotNull(
        RushModule.provideRushAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionAdapter> create() {  
    return INSTANCE;
  }
}

/*
 * Dagger Factory for KaraAdapter, backed by KaraModule.provideKaraAdapter. It holds no fields, so
 * create() always returns the same INSTANCE, yet each get() builds a new adapter because the
 * module uses new.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.kara.KaraAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KaraAdapterFactory implements Factory<KaraAdapter> {
  private static final KaraAdapterFactory INSTANCE = new KaraAdapterFactory();

  @Override
  public KaraAdapter get() {
    return provideKaraAdapter();
  }

  public KaraAdapter provideKaraAdapter() {  
    return Preconditions.checkNotNull(
        KaraModule.provideKaraAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KaraAdapter> create() {  
    return INSTANCE;
  }
}

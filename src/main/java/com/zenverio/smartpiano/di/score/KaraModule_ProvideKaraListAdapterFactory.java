/*
 * Exposes KaraModule.provideKaraListAdapter as a Dagger Factory without dependencies.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.kara.KaraListAdapter;

public final class KaraModule_ProvideKaraListAdapterFactory implements Factory<KaraListAdapter> {
  /**
   * A stateless factory, so one static instance answers every create(). get() constructs a new
   * adapter per call.
   */
  private static final KaraModule_ProvideKaraListAdapterFactory INSTANCE =
      new KaraModule_ProvideKaraListAdapterFactory();

  @Override
  public KaraListAdapter get() {
    KaraListAdapter adapter = KaraModule.provideKaraListAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<KaraListAdapter> create() {
    return INSTANCE;
  }
}

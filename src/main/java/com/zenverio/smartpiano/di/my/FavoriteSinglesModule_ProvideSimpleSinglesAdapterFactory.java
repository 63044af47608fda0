/*
 * Supplies a SimpleSinglesAdapter through FavoriteSinglesModule.provideSimpleSinglesAdapter, which
 * constructs a new adapter on each get() call.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.search.SimpleSinglesAdapter;

public final class FavoriteSinglesModule_ProvideSimpleSinglesAdapterFactory implements Factory<SimpleSinglesAdapter> {
  /**
   * This instance is shared by all create() calls because it holds no per-use state.
   */
  private static final FavoriteSinglesModule_ProvideSimpleSinglesAdapterFactory INSTANCE = new FavoriteSinglesModule_ProvideSimpleSinglesAdapterFactory();

  public static Factory<SimpleSinglesAdapter> create() {
      return INSTANCE;
  }

  @Override public SimpleSinglesAdapter get() {
      // Fails with a NullPointerException and this message if the module method returns null.
      SimpleSinglesAdapter simpleSinglesAdapter = Preconditions.checkNotNull(
              FavoriteSinglesModule.provideSimpleSinglesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
      return simpleSinglesAdapter;}
}

/*
 * Wraps AlbumDetailModule.provideAlbumDetailAdapter in a Dagger Factory that has no dependencies
 * to hold.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public final class AlbumDetailModule_ProvideAlbumDetailAdapterFactory
    implements Factory<ScoreSinglesAdapter> {
  /**
   * The factory has no fields, so create() hands out this one shared instance. get() still builds
   * a new adapter on each call.
   */
  private static final AlbumDetailModule_ProvideAlbumDetailAdapterFactory INSTANCE =
      new AlbumDetailModule_ProvideAlbumDetailAdapterFactory();

  @Override
  public ScoreSinglesAdapter get() {
    ScoreSinglesAdapter adapter = AlbumDetailModule.provideAlbumDetailAdapter();
    Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }

  public static Factory<ScoreSinglesAdapter> create() {
    return INSTANCE;
  }
}

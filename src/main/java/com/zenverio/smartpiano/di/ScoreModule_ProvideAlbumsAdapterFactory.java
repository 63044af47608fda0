/*
 * Supplies AlbumsAdapter objects to Dagger by calling ScoreModule.provideAlbumsAdapter and
 * rejecting a null result.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.album.AlbumsAdapter;

public final class ScoreModule_ProvideAlbumsAdapterFactory implements Factory<AlbumsAdapter> {
  /**
   * The factory keeps no state, so this one shared instance can serve every request.
   */
  private static final ScoreModule_ProvideAlbumsAdapterFactory INSTANCE =
      new ScoreModule_ProvideAlbumsAdapterFactory();

  @Override
  public AlbumsAdapter get() {
    // Each call builds a new adapter, and a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        ScoreModule.provideAlbumsAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumsAdapter> create() {
    return INSTANCE;
  }
}

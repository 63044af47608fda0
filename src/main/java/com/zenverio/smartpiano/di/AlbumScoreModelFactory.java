/*
 * Supplies AlbumCollectionAdapter instances through Dagger's Factory contract: get delegates to
 * provideAlbumScoreModel, which asks ScoreListModule for a new adapter and rejects a null result.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.album.AlbumCollectionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumScoreModelFactory implements Factory {
  /**
   * A single shared instance is enough because the factory holds no providers or other state;
   * create always returns it.
   */
  private static final AlbumScoreModelFactory INSTANCE = new AlbumScoreModelFactory();

  @Override
  public Object get() {
    return provideAlbumScoreModel();
  }

  public AlbumCollectionAdapter provideAlbumScoreModel() {
    return Preconditions.checkNotNull(
        ScoreListModule.provideAlbumScoreModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumCollectionAdapter> create() {
    return INSTANCE; 
  }
}

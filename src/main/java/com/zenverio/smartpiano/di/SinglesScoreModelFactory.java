/*
 * Supplies SinglesAdapter instances through Dagger's Factory contract: get delegates to
 * provideSinglesScoreModel, which asks ScoreListModule for a new adapter and rejects a null
 * result.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglesScoreModelFactory implements Factory {
  /**
   * Holds no providers or other state, so one shared instance is returned by every create call.
   */
  private static final SinglesScoreModelFactory INSTANCE = new SinglesScoreModelFactory();

  @Override
  public Object get() {
    return provideSinglesScoreModel();
  }

  public SinglesAdapter provideSinglesScoreModel() {
    return Preconditions.checkNotNull(
        ScoreListModule.provideSinglesScoreModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SinglesAdapter> create() {
    return INSTANCE; 
  }
}

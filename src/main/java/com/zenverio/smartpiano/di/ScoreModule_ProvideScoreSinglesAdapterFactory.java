/*
 * Supplies ScoreSinglesAdapter objects to Dagger by calling ScoreModule.provideScoreSinglesAdapter
 * and rejecting a null result.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public final class ScoreModule_ProvideScoreSinglesAdapterFactory implements Factory<ScoreSinglesAdapter> {
  /**
   * The factory keeps no state, so create() returns this single instance every time.
   */
  private static final ScoreModule_ProvideScoreSinglesAdapterFactory INSTANCE =
      new ScoreModule_ProvideScoreSinglesAdapterFactory();

  @Override
  public ScoreSinglesAdapter get() {
    // Builds a new adapter on each call, and a null result throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        ScoreModule.provideScoreSinglesAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreSinglesAdapter> create() {
    return INSTANCE;
  }
}

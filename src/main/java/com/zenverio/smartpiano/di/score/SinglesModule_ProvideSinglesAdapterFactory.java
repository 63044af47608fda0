/*
 * Returns a new ScoreSinglesAdapter from SinglesModule on each get(). It throws a
 * NullPointerException with this message if the module returns null.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

public final class SinglesModule_ProvideSinglesAdapterFactory
    implements Factory<ScoreSinglesAdapter> {
  /**
   * With no fields that could differ, one shared instance is enough, and create() returns it every
   * time.
   */
  private static final SinglesModule_ProvideSinglesAdapterFactory INSTANCE =
      new SinglesModule_ProvideSinglesAdapterFactory();

  @Override
  public ScoreSinglesAdapter get() {
    ScoreSinglesAdapter result = SinglesModule.provideSinglesAdapter();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ScoreSinglesAdapter> create() {
    return INSTANCE;
  }
}

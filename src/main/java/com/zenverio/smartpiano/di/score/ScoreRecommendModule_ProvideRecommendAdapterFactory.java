/*
 * Supplies a new RecommendAdapter from ScoreRecommendModule on each get(). It throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

public final class ScoreRecommendModule_ProvideRecommendAdapterFactory
    implements Factory<RecommendAdapter> {
  /**
   * The factory has no fields, so one shared instance is reused and create() always hands back
   * this object.
   */
  private static final ScoreRecommendModule_ProvideRecommendAdapterFactory INSTANCE =
      new ScoreRecommendModule_ProvideRecommendAdapterFactory();

  @Override
  public RecommendAdapter get() {
    RecommendAdapter result = ScoreRecommendModule.provideRecommendAdapter();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<RecommendAdapter> create() {
    return INSTANCE;
  }
}

/*
 * Dagger Factory for RecommendAdapter that forwards to RecommendModule.provideRecommendAdapter. It
 * has no fields, so create() shares one INSTANCE among all callers, while each get() still yields
 * a new adapter because the module uses new.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendAdapterFactory implements Factory<RecommendAdapter> {
  private static final RecommendAdapterFactory INSTANCE = new RecommendAdapterFactory();

  @Override
  public RecommendAdapter get() {
    return provideRecommendAdapter();
  }

  public RecommendAdapter provideRecommendAdapter() {  
    return Preconditions.checkNotNull(
        RecommendModule.provideRecommendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendAdapter> create() {
    return INSTANCE;
  }
}

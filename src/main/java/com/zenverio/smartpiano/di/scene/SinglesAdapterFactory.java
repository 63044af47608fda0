/*
 * Dagger Factory for SinglesAdapter, built by ScorePresenterModule.provideSinglesAdapter. The
 * factory keeps no state, so create() always returns the same INSTANCE, while every get() produces
 * a new adapter and checks it for null.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SinglesAdapterFactory implements Factory<SinglesAdapter> {
  private static final SinglesAdapterFactory INSTANCE = new SinglesAdapterFactory();

  @Override
  public SinglesAdapter get() {
    return provideSinglesAdapter();
  }

  public SinglesAdapter provideSinglesAdapter() {  
    return Preconditions.checkNotNull(
        ScorePresenterModule.provideSinglesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SinglesAdapter> create() {  
    return INSTANCE;
  }
}

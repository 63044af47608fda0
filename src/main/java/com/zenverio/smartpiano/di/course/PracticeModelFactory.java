/*
 * Supplies a PagingState to Dagger by calling PracticeModule.createModel on each get call, with
 * Preconditions.checkNotNull rejecting a null result.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class PracticeModelFactory implements Factory<PagingState> {
  /**
   * No state is kept, so every create call gets this same instance.
   */
  private static final PracticeModelFactory INSTANCE = new PracticeModelFactory();

  @Override
  public PagingState get() {
    return Preconditions.checkNotNull(
        PracticeModule.createModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {
    return INSTANCE;
  }
}

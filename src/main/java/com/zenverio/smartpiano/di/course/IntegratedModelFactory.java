/*
 * Supplies Dagger with a PagingState by calling IntegratedModule.createModel on each get call;
 * Preconditions.checkNotNull turns a null result into a NullPointerException carrying the fixed
 * message.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class IntegratedModelFactory implements Factory<PagingState> {
  /**
   * The factory holds no state, so create hands this one shared instance to every caller.
   */
  private static final IntegratedModelFactory INSTANCE = new IntegratedModelFactory();

  @Override
  public PagingState get() {
    return Preconditions.checkNotNull(
        IntegratedModule.createModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {
    return INSTANCE;
  }
}

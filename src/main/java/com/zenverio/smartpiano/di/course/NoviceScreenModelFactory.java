/*
 * Supplies a PagingState to Dagger through NoviceScreenModule.createModel, so every get call
 * yields a new object; Preconditions.checkNotNull rejects null.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NoviceScreenModelFactory implements Factory<PagingState> {
  /**
   * The factory is stateless, so create always returns this one instance.
   */
  private static final NoviceScreenModelFactory INSTANCE = new NoviceScreenModelFactory();

  @Override
  public PagingState get() {
    return Preconditions.checkNotNull(
        NoviceScreenModule.createModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {
    return INSTANCE;
  }
}

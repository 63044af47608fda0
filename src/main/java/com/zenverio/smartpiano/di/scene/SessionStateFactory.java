/*
 * Stateless Dagger Factory for PagingState, backed by RushSessionModule.provideStateHolder.
 * create() returns the shared INSTANCE, and each get() builds a new PagingState checked against
 * null.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStateFactory implements Factory<PagingState> {
  private static final SessionStateFactory INSTANCE = new SessionStateFactory();

  @Override
  public PagingState get() {
    return provideStateHolder();
  }

  public PagingState provideStateHolder() {  
    return Preconditions.checkNotNull(
        RushSessionModule.provideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {  
    return INSTANCE;
  }
}

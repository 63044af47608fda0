/*
 * Wraps CategoryModule.provideStateHolder as a shared, stateless Dagger Factory for PagingState.
 * Each get() returns a new PagingState, and checkNotNull turns a null from the module into a
 * NullPointerException carrying the given message.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryStateFactory implements Factory<PagingState> {
  private static final CategoryStateFactory INSTANCE = new CategoryStateFactory();

  @Override
  public PagingState get() {
    return provideStateHolder();
  }

  public PagingState provideStateHolder() {  
    return Preconditions.checkNotNull(
        CategoryModule.provideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {  
    return INSTANCE;
  }
}

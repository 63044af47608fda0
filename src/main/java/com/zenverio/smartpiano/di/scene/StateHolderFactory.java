/*
 * Stateless Dagger Factory for PagingState that delegates to KaraModule.provideStateHolder.
 * create() hands back the shared INSTANCE, and each get() returns a new PagingState or throws
 * NullPointerException if the module returned null.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.PagingState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateHolderFactory implements Factory<PagingState> {
  private static final StateHolderFactory INSTANCE = new StateHolderFactory();

  @Override
  public PagingState get() {
    return provideStateHolder();
  }

  public PagingState provideStateHolder() {  
    return Preconditions.checkNotNull(
        KaraModule.provideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PagingState> create() {  
    return INSTANCE;
  }
}

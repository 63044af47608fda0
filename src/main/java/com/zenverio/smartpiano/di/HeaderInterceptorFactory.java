/*
 * Supplies HeaderInterceptor for Dagger: get delegates to provideHeaderInterceptor, which wraps
 * NetworkModule's constructor call with a null check.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderInterceptorFactory implements Factory {
  /**
   * Holds no state, so one shared instance is returned by every create call.
   */
  private static final HeaderInterceptorFactory INSTANCE = new HeaderInterceptorFactory();

  @Override
  public Object get() {
    return provideHeaderInterceptor();
  }

  public HeaderInterceptor provideHeaderInterceptor() {
    return Preconditions.checkNotNull(
        NetworkModule.provideHeaderInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderInterceptor> create() {
    return INSTANCE; 
  }
}

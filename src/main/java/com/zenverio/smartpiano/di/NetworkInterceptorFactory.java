/*
 * Supplies HeaderInterceptor2 for Dagger: get delegates to provideNetworkInterceptor, which wraps
 * NetworkModule's constructor call with a null check.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.HeaderInterceptor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkInterceptorFactory implements Factory {
  /**
   * Holds no state, so one shared instance is returned by every create call.
   */
  private static final NetworkInterceptorFactory INSTANCE = new NetworkInterceptorFactory();

  @Override
  public Object get() {
    return provideNetworkInterceptor();
  }

  public HeaderInterceptor2 provideNetworkInterceptor() {
    return Preconditions.checkNotNull(
        NetworkModule.provideNetworkInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeaderInterceptor2> create() {
    return INSTANCE; 
  }
}

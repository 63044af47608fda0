/*
 * Produces the ConnectApi service for Dagger. Each get takes a Retrofit from the provider and
 * passes it to NetworkModule.provideConnectApi, which creates the proxy with Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.ConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SongServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public SongServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideConnectApi();
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public ConnectApi provideConnectApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideConnectApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectApi> create(Provider<Retrofit> retrofitProvider) {
    return new SongServiceFactory(retrofitProvider);
  }
}

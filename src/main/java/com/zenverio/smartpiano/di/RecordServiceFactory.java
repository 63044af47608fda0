/*
 * Produces the DiscoveryApi service for Dagger. Each get takes a Retrofit from the provider and
 * passes it to NetworkModule.provideDiscoveryApi, which creates the proxy with Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.DiscoveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecordServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public RecordServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideDiscoveryApi();
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public DiscoveryApi provideDiscoveryApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideDiscoveryApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoveryApi> create(Provider<Retrofit> retrofitProvider) {
    return new RecordServiceFactory(retrofitProvider);
  }
}

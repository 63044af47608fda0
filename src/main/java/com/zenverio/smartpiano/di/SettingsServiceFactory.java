/*
 * Produces the VersionApi service for Dagger. Each get takes a Retrofit from the provider and
 * passes it to NetworkModule.provideVersionApi, which creates the proxy with Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.VersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideVersionApi();
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public VersionApi provideVersionApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideVersionApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionApi> create(Provider<Retrofit> retrofitProvider) {
    return new SettingsServiceFactory(retrofitProvider);
  }
}

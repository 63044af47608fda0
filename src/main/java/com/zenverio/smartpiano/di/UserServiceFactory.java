/*
 * Produces the VideoApi service for Dagger. Each get takes a Retrofit from the provider and passes
 * it to NetworkModule.provideVideoApi, which creates the proxy with Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public UserServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideVideoApi();
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below.
   */
  public VideoApi provideVideoApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideVideoApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoApi> create(Provider<Retrofit> retrofitProvider) {
    return new UserServiceFactory(retrofitProvider);
  }
}

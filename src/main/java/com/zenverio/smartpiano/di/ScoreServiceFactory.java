/*
 * Produces the BlockWindowApi service for Dagger. Each get takes a Retrofit from the provider and
 * passes it to NetworkModule.provideBlockWindowApi, which creates the proxy with Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.BlockWindowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScoreServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public ScoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideBlockWindowApi();
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below instead of
   * being returned.
   */
  public BlockWindowApi provideBlockWindowApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideBlockWindowApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlockWindowApi> create(Provider<Retrofit> retrofitProvider) {
    return new ScoreServiceFactory(retrofitProvider);
  }
}

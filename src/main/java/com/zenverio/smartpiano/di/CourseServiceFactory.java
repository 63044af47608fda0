/*
 * Produces the UserApi service for Dagger. Each get asks the Retrofit provider for an instance and
 * passes it to NetworkModule.provideUserApi, which creates the interface proxy with
 * Retrofit.create.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CourseServiceFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public CourseServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return provideUserApi();
  }

  /**
   * A null from the module method is turned into a NullPointerException here, not returned to the
   * caller.
   */
  public UserApi provideUserApi() {
    return Preconditions.checkNotNull(
        NetworkModule.provideUserApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(Provider<Retrofit> retrofitProvider) {
    return new CourseServiceFactory(retrofitProvider);
  }
}

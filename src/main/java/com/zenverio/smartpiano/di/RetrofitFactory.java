/*
 * Supplies the Retrofit instance for Dagger. Each get takes an OkHttpClient from the provider and
 * passes it to NetworkModule.provideRetrofit, which sets the base URL, the RxJava 2 adapter and
 * the Gson converter.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory {
  private final Provider<OkHttpClient> okHttpProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpProvider) {
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
  }

  @Override
  public Object get() {
    return provideRetrofit();
  }

  /**
   * Every call builds a new Retrofit over the supplied client; a null result throws a
   * NullPointerException.
   */
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
        NetworkModule.provideRetrofit(okHttpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpProvider) {
    return new RetrofitFactory(okHttpProvider);
  }
}

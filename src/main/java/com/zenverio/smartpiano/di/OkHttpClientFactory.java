/*
 * Supplies the OkHttpClient for Dagger. Each get fetches a HeaderInterceptor and a
 * HeaderInterceptor2 from its providers and passes them to NetworkModule.provideOkHttpClient,
 * which wires them into a cached client. That method builds a new client and cache on every call,
 * so there is only one shared client if whatever uses this factory keeps the result.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.HeaderInterceptor;
import com.zenverio.smartpiano.api.HeaderInterceptor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  /**
   * Supplies the interceptor that the client registers both as an application interceptor and as a
   * network interceptor.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Supplies the interceptor that the client registers as an application interceptor only.
   */
  private final Provider<HeaderInterceptor2> networkInterceptorProvider;

  public OkHttpClientFactory(Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HeaderInterceptor2> networkInterceptorProvider) {
    // The asserts take effect only when assertions are enabled; with them off, a null provider is
    // kept and fails at the first get.
    assert headerInterceptorProvider != null;
    this.headerInterceptorProvider = headerInterceptorProvider;
    assert networkInterceptorProvider != null;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public Object get() {
    return provideOkHttpClient();
  }

  public OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(
        NetworkModule.provideOkHttpClient(
            headerInterceptorProvider.get(), networkInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<HeaderInterceptor> headerInterceptorProvider, Provider<HeaderInterceptor2> networkInterceptorProvider) {
    return new OkHttpClientFactory(headerInterceptorProvider, networkInterceptorProvider);
  }
}

/*
 * Factory that builds an OkHttpClient from two interceptor providers. Both providers are read on
 * every get, and ApiModule then makes a new client with its own Cache object. Repeated gets
 * therefore yield separate clients unless something above caches the result.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.CacheInterceptor;
import com.zenverio.smartpiano.api.RequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory
		implements Factory<OkHttpClient> {
	private final Provider<CacheInterceptor> cacheInterceptorProvider;

	private final Provider<RequestInterceptor> requestInterceptorProvider;

	public ApiModule_ProvideOkHttpClientFactory(
			Provider<CacheInterceptor> cacheInterceptorProvider,
			Provider<RequestInterceptor> requestInterceptorProvider) {
		this.cacheInterceptorProvider = cacheInterceptorProvider;
		this.requestInterceptorProvider = requestInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// The cache interceptor is fetched before the request interceptor, matching the parameter
		// order of provideOkHttpClient.
		OkHttpClient client = ApiModule.provideOkHttpClient(cacheInterceptorProvider.get(), requestInterceptorProvider.get());
		// A null client fails here with a NullPointerException and this message.
		Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
		return client;
	}

	public static Factory<OkHttpClient> create(
			Provider<CacheInterceptor> cacheInterceptorProvider,
			Provider<RequestInterceptor> requestInterceptorProvider) {
		return new ApiModule_ProvideOkHttpClientFactory(cacheInterceptorProvider, requestInterceptorProvider);
	}
}

package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.CacheInterceptor;
import com.zenverio.smartpiano.api.RequestInterceptor;

import d.a.a_2;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory
		implements c_2<OkHttpClient> {
	private final a_2<CacheInterceptor> cacheInterceptorProvider;

	private final a_2<RequestInterceptor> requestInterceptorProvider;

	/**
	 * Argument order must match provideOkHttpClient: cache interceptor first, request interceptor
	 * second.
	 */
	public ApiModule_ProvideOkHttpClientFactory(
			a_2<CacheInterceptor> cacheInterceptorProvider,
			a_2<RequestInterceptor> requestInterceptorProvider) {
		this.cacheInterceptorProvider = cacheInterceptorProvider;
		this.requestInterceptorProvider = requestInterceptorProvider;
	}

	@Override
	public OkHttpClient get() {
		// Each get() builds a fresh client with its own Cache object, from whatever the two
		// providers return.
		OkHttpClient client = ApiModule.provideOkHttpClient(cacheInterceptorProvider.get(), requestInterceptorProvider.get());
		// The message states the rule: a provider not marked @Nullable must not return null.
		f_2.a(client, "Cannot return null from a non-@Nullable @Provides method");
		return client;
	}

	public static c_2<OkHttpClient> create(
			a_2<CacheInterceptor> cacheInterceptorProvider,
			a_2<RequestInterceptor> requestInterceptorProvider) {
		return new ApiModule_ProvideOkHttpClientFactory(cacheInterceptorProvider, requestInterceptorProvider);
	}
}

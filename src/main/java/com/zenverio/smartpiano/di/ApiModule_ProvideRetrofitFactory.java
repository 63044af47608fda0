/*
 * Factory that builds a Retrofit from the OkHttpClient its provider returns. Each get calls the
 * provider and ApiModule again, so every call yields a new Retrofit.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory
		implements Factory<Retrofit> {
	private final Provider<OkHttpClient> okHttpClientProvider;

	public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Retrofit get() {
		Retrofit retrofit = ApiModule.provideRetrofit(okHttpClientProvider.get());
		// A null Retrofit throws NullPointerException with this message instead of being returned.
		Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
		return retrofit;
	}

	public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider) {
		return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider);
	}
}

package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import d.a.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory
		implements c_2<Retrofit> {
	private final a_2<OkHttpClient> okHttpClientProvider;

	public ApiModule_ProvideRetrofitFactory(a_2<OkHttpClient> okHttpClientProvider) {
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public Retrofit get() {
		// Each get() takes whatever okHttpClientProvider returns and builds a new Retrofit around
		// it.
		Retrofit retrofit = ApiModule.provideRetrofit(okHttpClientProvider.get());
		// The message states the rule that this provider must not return null.
		f_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
		return retrofit;
	}

	public static c_2<Retrofit> create(a_2<OkHttpClient> okHttpClientProvider) {
		return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider);
	}
}

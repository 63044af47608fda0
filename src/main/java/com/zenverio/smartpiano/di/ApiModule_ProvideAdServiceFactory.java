package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.AdService;

import d.a.a_2;

import retrofit2.Retrofit;

/**
 * get() keeps no instance: each call fetches a Retrofit and builds a new AdService.
 */
public final class ApiModule_ProvideAdServiceFactory implements c_2<AdService> {
	private final a_2<Retrofit> retrofitProvider;

	public ApiModule_ProvideAdServiceFactory(a_2<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AdService get() {
		AdService service = ApiModule.provideAdService(retrofitProvider.get());
		// The message states the rule that this provider must not return null.
		f_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static c_2<AdService> create(a_2<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideAdServiceFactory(retrofitProvider);
	}
}

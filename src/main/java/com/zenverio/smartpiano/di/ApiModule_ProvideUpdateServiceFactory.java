package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.UpdateService;

import d.a.a_2;

import retrofit2.Retrofit;

/**
 * get() keeps no instance: each call fetches a Retrofit and builds a new UpdateService.
 */
public final class ApiModule_ProvideUpdateServiceFactory implements c_2<UpdateService> {
	private final a_2<Retrofit> retrofitProvider;

	public ApiModule_ProvideUpdateServiceFactory(a_2<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public UpdateService get() {
		UpdateService service = ApiModule.provideUpdateService(retrofitProvider.get());
		// The message states the rule: a provider not marked @Nullable must not return null.
		f_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static c_2<UpdateService> create(a_2<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideUpdateServiceFactory(retrofitProvider);
	}
}

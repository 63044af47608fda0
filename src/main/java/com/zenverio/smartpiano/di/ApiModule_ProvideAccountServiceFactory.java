package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.AccountService;

import d.a.a_2;

import retrofit2.Retrofit;

/**
 * get() keeps no instance: each call fetches a Retrofit and asks ApiModule for a new
 * AccountService.
 */
public final class ApiModule_ProvideAccountServiceFactory
		implements c_2<AccountService> {
	private final a_2<Retrofit> retrofitProvider;

	public ApiModule_ProvideAccountServiceFactory(a_2<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AccountService get() {
		AccountService service = ApiModule.provideAccountService(retrofitProvider.get());
		// The message states the rule: a provider not marked @Nullable must not return null.
		f_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static c_2<AccountService> create(a_2<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideAccountServiceFactory(retrofitProvider);
	}
}

/*
 * Factory that yields an AccountService on demand. Each get pulls a Retrofit from its provider and
 * passes it to ApiModule, so whether the Retrofit is shared depends on how that provider is
 * scoped.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.AccountService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountServiceFactory
		implements Factory<AccountService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AccountService get() {
		AccountService service = ApiModule.provideAccountService(retrofitProvider.get());
		// A null result throws NullPointerException with this message here, rather than reaching
		// the injection site.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<AccountService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideAccountServiceFactory(retrofitProvider);
	}
}

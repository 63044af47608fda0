/*
 * Factory producing an AdService through ApiModule from whatever Retrofit its provider returns.
 * The provider is called again on every get.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.AdService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAdServiceFactory implements Factory<AdService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideAdServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public AdService get() {
		AdService service = ApiModule.provideAdService(retrofitProvider.get());
		// A null service fails immediately with a NullPointerException carrying this message.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<AdService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideAdServiceFactory(retrofitProvider);
	}
}

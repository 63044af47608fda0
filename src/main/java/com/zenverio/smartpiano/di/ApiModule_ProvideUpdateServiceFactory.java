/*
 * Factory that supplies an UpdateService built by ApiModule from a Retrofit fetched from its
 * provider. The provider is called again every time get runs.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.UpdateService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUpdateServiceFactory implements Factory<UpdateService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideUpdateServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public UpdateService get() {
		UpdateService service = ApiModule.provideUpdateService(retrofitProvider.get());
		// Converts a null service into an immediate NullPointerException with this message.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<UpdateService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideUpdateServiceFactory(retrofitProvider);
	}
}

/*
 * Factory that creates a ConnectService by fetching a Retrofit from its provider on each get and
 * handing it to ApiModule. Sharing of the Retrofit depends on the provider's scope.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.ConnectService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideConnectServiceFactory
		implements Factory<ConnectService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideConnectServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public ConnectService get() {
		ConnectService service = ApiModule.provideConnectService(retrofitProvider.get());
		// A null result stops here with a NullPointerException carrying this message.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<ConnectService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideConnectServiceFactory(retrofitProvider);
	}
}

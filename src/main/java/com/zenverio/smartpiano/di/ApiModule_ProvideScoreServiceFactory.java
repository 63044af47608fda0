/*
 * Factory creating a ScoreService by passing the provider's Retrofit to ApiModule on each get.
 * Reuse of that Retrofit depends on the provider's scope.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.ScoreService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideScoreServiceFactory
		implements Factory<ScoreService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideScoreServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public ScoreService get() {
		ScoreService service = ApiModule.provideScoreService(retrofitProvider.get());
		// A null service stops here with a NullPointerException carrying this message.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<ScoreService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideScoreServiceFactory(retrofitProvider);
	}
}

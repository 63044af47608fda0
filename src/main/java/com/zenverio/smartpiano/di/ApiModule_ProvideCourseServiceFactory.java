/*
 * Factory returning a CourseService made by ApiModule from the Retrofit its provider supplies. The
 * provider is asked anew on every get, so scoping decides whether one Retrofit is reused.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.CourseService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCourseServiceFactory implements Factory<CourseService> {
	private final Provider<Retrofit> retrofitProvider;

	public ApiModule_ProvideCourseServiceFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public CourseService get() {
		CourseService service = ApiModule.provideCourseService(retrofitProvider.get());
		// Turns a null service into an immediate NullPointerException with this message.
		Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
		return service;
	}

	public static Factory<CourseService> create(Provider<Retrofit> retrofitProvider) {
		return new ApiModule_ProvideCourseServiceFactory(retrofitProvider);
	}
}

/*
 * Stateless factory for RequestInterceptor. create hands back one shared factory object, while
 * each get asks ApiModule for a new interceptor.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.RequestInterceptor;

public final class ApiModule_ProvideRequestInterceptorFactory
		implements Factory<RequestInterceptor> {
	private static final ApiModule_ProvideRequestInterceptorFactory INSTANCE =
			new ApiModule_ProvideRequestInterceptorFactory();

	@Override
	public RequestInterceptor get() {
		RequestInterceptor interceptor = ApiModule.provideRequestInterceptor();
		// A null interceptor raises NullPointerException with this message at this point.
		Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
		return interceptor;
	}

	public static Factory<RequestInterceptor> create() {
		return INSTANCE;
	}
}

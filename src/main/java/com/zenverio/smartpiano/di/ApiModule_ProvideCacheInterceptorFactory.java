/*
 * Stateless factory for CacheInterceptor. create always returns the same factory object, yet each
 * get builds a new interceptor through ApiModule.
 */
package com.zenverio.smartpiano.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.api.CacheInterceptor;

public final class ApiModule_ProvideCacheInterceptorFactory
		implements Factory<CacheInterceptor> {
	private static final ApiModule_ProvideCacheInterceptorFactory INSTANCE =
			new ApiModule_ProvideCacheInterceptorFactory();

	@Override
	public CacheInterceptor get() {
		CacheInterceptor interceptor = ApiModule.provideCacheInterceptor();
		// A null interceptor throws NullPointerException here instead of being injected.
		Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
		return interceptor;
	}

	public static Factory<CacheInterceptor> create() {
		return INSTANCE;
	}
}

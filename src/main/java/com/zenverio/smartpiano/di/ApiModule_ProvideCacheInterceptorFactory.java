package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.CacheInterceptor;

public final class ApiModule_ProvideCacheInterceptorFactory
		implements c_2<CacheInterceptor> {
	/**
	 * One shared factory suffices because it has no dependencies; get() still makes a new
	 * interceptor each time.
	 */
	private static final ApiModule_ProvideCacheInterceptorFactory INSTANCE =
			new ApiModule_ProvideCacheInterceptorFactory();

	@Override
	public CacheInterceptor get() {
		CacheInterceptor interceptor = ApiModule.provideCacheInterceptor();
		f_2.a(interceptor, "Cannot return null from a non-@Nullable @Provides method");
		return interceptor;
	}

	public static c_2<CacheInterceptor> create() {
		return INSTANCE;
	}
}

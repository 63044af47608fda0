package com.zenverio.smartpiano.di;

import c.c.c_2;
import c.c.f_2;

import com.zenverio.smartpiano.api.RequestInterceptor;

public final class ApiModule_ProvideRequestInterceptorFactory
		implements c_2<RequestInterceptor> {
	/**
	 * One shared factory suffices because it has no dependencies; get() still makes a new
	 * interceptor each call.
	 */
	private static final ApiModule_ProvideRequestInterceptorFactory INSTANCE =
			new ApiModule_ProvideRequestInterceptorFactory();

	@Override
	public RequestInterceptor get() {
		RequestInterceptor interceptor = ApiModule.provideRequestInterceptor();
		f_2.a(interceptor, "Cannot return null from a non-@Nullable @Provides method");
		return interceptor;
	}

	public static c_2<RequestInterceptor> create() {
		return INSTANCE;
	}
}

/*
 * OkHttp interceptor that stamps every outgoing request with client identity headers and then
 * passes it down the chain. The app version and build are fixed values. The device id, model,
 * tablet flag and language come from DeviceUtil, and the session token comes from AccountStore.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderInterceptor2 implements Interceptor {
  @Override public Response intercept(Interceptor.Chain chain)
      throws IOException {
    // OkHttp's addHeader rejects null values, so every DeviceUtil getter and AccountStore.getToken
    // must return a non-null string, or the request fails before it is sent. The tablet flag is
    // sent as 1 or 0.
    return chain.proceed(chain.request().newBuilder()
        .addHeader("X-VER", "5.8.2")
        .addHeader("X-BUILD", String.valueOf(582))
        .addHeader("X-UDID", DeviceUtil.getMacAddress())
        .addHeader("X-DEVICE", DeviceUtil.getModel())
        .addHeader("X-PLATFORM", "Android")
        .addHeader("X-PAD", String.valueOf(DeviceUtil.isTablet() ? 1 : 0))
        .addHeader("X-LANGUAGE", DeviceUtil.getLanguage2())
        .addHeader("TOKEN", AccountStore.getToken())
        .addHeader("X-NORMAL", String.valueOf(1))
        .build());
  }
}

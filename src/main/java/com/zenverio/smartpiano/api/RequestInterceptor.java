/*
 * Adds the same set of identification headers to every outgoing OkHttp request: app version and
 * build, device id and model, platform, tablet flag, system language, account token, and a
 * constant flag. The request then continues down the chain.
 */
package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.ui.mine.AccountPreference;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String APPVersionName = "6.1.4";
        int APPVersionCode = 614;
        builder.addHeader("X-VER", APPVersionName);
        builder.addHeader("X-BUILD", String.valueOf(APPVersionCode));
        builder.addHeader("X-UDID", DeviceUtil.getMacAddress());
        builder.addHeader("X-DEVICE", DeviceUtil.getModel());
        builder.addHeader("X-PLATFORM", "Android");
        // Sent as the string "1" on tablets and "0" otherwise.
        builder.addHeader("X-PAD", String.valueOf(DeviceUtil.isTablet() ? 1 : 0));
        builder.addHeader("X-LANGUAGE", DeviceUtil.getSysLang());
        builder.addHeader("TOKEN", AccountPreference.getToken());
        // Always the string "1".
        builder.addHeader("X-NORMAL", String.valueOf(1));

        return chain.proceed(builder.build());
    }
}

package com.zenverio.smartpiano.util;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import timber.log.Timber;

/**
 * Starts loading the Tencent X5 web core in the background, so the first web page opens fast.
 */
public class WebViewInitializer {

    public static void init(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                // false means the system WebView is used instead of X5
                Timber.tag("WebViewInitializer").d("X5 core loaded: %s", x5Loaded);
            }
        });
    }
}

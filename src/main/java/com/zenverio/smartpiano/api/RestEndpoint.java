/*
 * Gives Retrofit its base URL each time it is asked. While enableTestMode(true) is in effect it
 * returns the test URL. Otherwise it returns the smartpiano.api.url system property, or a built-in
 * default when that property is unset.
 */
package com.zenverio.smartpiano.api;

import retrofit.Endpoint;

public final class RestEndpoint implements Endpoint {

    private static boolean sTestMode = false;

    private static final String sTestUrl = "https://test.api.example/";

    public static void enableTestMode(boolean enable) {
        sTestMode = enable;
    }

    @Override
    public String getUrl() {
        if (sTestMode) {
            return sTestUrl;
        } else {
            return System.getProperty("smartpiano.api.url", "https://api.example");
        }
    }

    @Override
    public String getName() {
        return "default";
    }
}

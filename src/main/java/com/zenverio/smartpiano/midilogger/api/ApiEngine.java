/*
 * Builds a new Retrofit instance on every call, with Gson conversion and the shared
 * HttpUtil.client, and returns its generated implementation of the given service interface.
 */
package com.zenverio.smartpiano.midilogger.api;

import com.zenverio.smartpiano.util.HttpUtil;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiEngine {
    public static <T> T createRetrofitService(final Class<T> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl("http://device-tester-dev.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpUtil.client)
                .build()
                .create(serviceClass);
    }
}

/*
 * Builds the HTTP stack in layers. Two interceptors feed an OkHttpClient, that client feeds a
 * Retrofit instance, and each API method turns the Retrofit into a service proxy with
 * Retrofit.create. Every method is static and creates new objects on each call, so sharing a
 * client or cache depends on how callers keep the results.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.BlockWindowApi;
import com.zenverio.smartpiano.api.ConnectApi;
import com.zenverio.smartpiano.api.DiscoveryApi;
import com.zenverio.smartpiano.api.HeaderInterceptor;
import com.zenverio.smartpiano.api.HeaderInterceptor2;
import com.zenverio.smartpiano.api.UserApi;
import com.zenverio.smartpiano.api.VersionApi;
import com.zenverio.smartpiano.api.VideoApi;
import com.zenverio.smartpiano.storage.FileStorage;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {
    static public HeaderInterceptor provideHeaderInterceptor() {
        return new HeaderInterceptor();
    }

    static public HeaderInterceptor2 provideNetworkInterceptor() {
        return new HeaderInterceptor2();
    }

    static public OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor, HeaderInterceptor2 networkInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Responses are cached on disk in FileStorage's net cache directory, capped at 50 * 1024 *
        // 1024 = 52,428,800 bytes.
        Cache cache = new Cache(FileStorage.getNetCacheDir(), 50 * 1024 * 1024);
        builder.addInterceptor(headerInterceptor);
        // Registering the same HeaderInterceptor again as a network interceptor makes it run a
        // second time for each network request, including redirects and retries, but not for
        // responses served from the cache.
        builder.addNetworkInterceptor(headerInterceptor);
        // HeaderInterceptor2 runs only as an application interceptor, after headerInterceptor,
        // because OkHttp runs interceptors in the order they were added.
        builder.addInterceptor(networkInterceptor);
        builder.cache(cache);
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    static public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from the smartpiano.backend.url system property, falling back to the
        // default shown. Calls can return RxJava 2 types, and bodies are converted with Gson.
        builder.client(okHttpClient)
                .baseUrl(System.getProperty("smartpiano.backend.url", "http://backend.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        return builder.build();
    }

    /**
     * Each API method creates a new proxy over the given Retrofit, so all the APIs use the same
     * client, base URL and converters.
     */
    static public DiscoveryApi provideDiscoveryApi(Retrofit retrofit) {
        return retrofit.create(DiscoveryApi.class);
    }

    static public VideoApi provideVideoApi(Retrofit retrofit) {
        return retrofit.create(VideoApi.class);
    }

    static public UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    static public VersionApi provideVersionApi(Retrofit retrofit) {
        return retrofit.create(VersionApi.class);
    }

    static public BlockWindowApi provideBlockWindowApi(Retrofit retrofit) {
        return retrofit.create(BlockWindowApi.class);
    }

    static public ConnectApi provideConnectApi(Retrofit retrofit) {
        return retrofit.create(ConnectApi.class);
    }
}

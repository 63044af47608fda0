/*
 * Static factories that build the HTTP stack in layers. Two interceptors go into one OkHttpClient,
 * that client backs a Retrofit instance, and each API interface is created from that Retrofit.
 * Every method returns a new object on each call, so whether instances are shared depends on the
 * callers.
 */
package com.zenverio.smartpiano.di;

import com.zenverio.smartpiano.api.AccountService;
import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.api.CacheInterceptor;
import com.zenverio.smartpiano.api.ConnectService;
import com.zenverio.smartpiano.api.CourseService;
import com.zenverio.smartpiano.api.RequestInterceptor;
import com.zenverio.smartpiano.api.ScoreService;
import com.zenverio.smartpiano.api.UpdateService;
import com.zenverio.smartpiano.file.FileManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {

    public static CacheInterceptor provideCacheInterceptor() {
        return new CacheInterceptor();
    }

    public static RequestInterceptor provideRequestInterceptor() {
        return new RequestInterceptor();
    }

    /**
     * Builds a new client, and a new Cache over the same directory, each time it is called.
     */
    public static OkHttpClient provideOkHttpClient(CacheInterceptor cacheInterceptor, RequestInterceptor requestInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 50 MB disk cache for responses
        Cache cache = new Cache(FileManager.getCacheFile(), 50 * 1024 * 1024);
        // Registering the same interceptor as both an application and a network interceptor lets
        // it see each request before the cache is checked. It also sees each network response
        // before the response is stored.
        builder.addInterceptor(cacheInterceptor);
        builder.addNetworkInterceptor(cacheInterceptor);
        // Application interceptors run in the order they are added, so this one runs after the
        // cache interceptor has passed the request on.
        builder.addInterceptor(requestInterceptor);
        builder.cache(cache);
        // Lets OkHttp retry a request on its own after a connection failure.
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // The base URL comes from the smartpiano.api.url system property, with the literal as
        // fallback. A value with a path must end in a slash, or baseUrl throws.
        builder.baseUrl(System.getProperty("smartpiano.api.url", "http://api.example"));
        // Lets service methods return RxJava 2 types, with Gson turning bodies into objects.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    public static AccountService provideAccountService(Retrofit retrofit) {
        // create returns a proxy implementing the interface's annotated endpoint methods.
        return retrofit.create(AccountService.class);
    }

    public static ConnectService provideConnectService(Retrofit retrofit) {
        return retrofit.create(ConnectService.class);
    }

    public static ScoreService provideScoreService(Retrofit retrofit) {
        return retrofit.create(ScoreService.class);
    }

    public static UpdateService provideUpdateService(Retrofit retrofit) {
        return retrofit.create(UpdateService.class);
    }

    public static CourseService provideCourseService(Retrofit retrofit) {
        return retrofit.create(CourseService.class);
    }

    public static AdService provideAdService(Retrofit retrofit) {
        return retrofit.create(AdService.class);
    }
}

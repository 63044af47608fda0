/*
 * Builds one shared Retrofit RestAdapter on the first getClient call and hands out service proxies
 * created from it. The adapter uses OkHttp with 10-second connect and read timeouts, Gson limited
 * to @Expose fields, and the switchable RestEndpoint. An interceptor adds app and device query
 * parameters to every request. Each service getter creates its proxy on first use and then reuses
 * it. The getters are reachable only through the instance that getClient returns, so sRestAdapter
 * is always set before any of them runs.
 */
package com.zenverio.smartpiano.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.account.AccountService;
import com.zenverio.smartpiano.api.album.AlbumService;
import com.zenverio.smartpiano.api.course.CourseService;
import com.zenverio.smartpiano.api.kara.KaraService;
import com.zenverio.smartpiano.api.purchase.PurchaseService;
import com.zenverio.smartpiano.api.rush.RushService;
import com.zenverio.smartpiano.api.search.SearchService;
import com.zenverio.smartpiano.api.song.SongService;
import com.zenverio.smartpiano.api.update.UpdateService;
import com.zenverio.smartpiano.api.utils.UtilsService;
import com.zenverio.smartpiano.track.ProductConfig;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public final class RestClient {
    /**
     * Both static fields are set together inside getClient and are never replaced afterwards.
     */
    private static RestClient sRestClient;
    private static RestAdapter sRestAdapter;

    private RestClient() {
    }

    public static RestClient getClient() {
        if (sRestClient == null) {
            sRestClient = new RestClient();
            OkHttpClient okHttpClient = new OkHttpClient();
            // Connecting and reading each time out after 10 seconds. A slower reply reaches
            // RestCallback.failure as a RetrofitError and is reported as RequestFail.
            okHttpClient.setReadTimeout(10, TimeUnit.SECONDS);
            okHttpClient.setConnectTimeout(10, TimeUnit.SECONDS);
            com.google.gson.GsonBuilder gb = new GsonBuilder();
            // Fields without @Expose are skipped in both directions, so a new model field needs
            // @Expose to be sent or parsed.
            Gson gson = gb.excludeFieldsWithoutExposeAnnotation().create();

            // LogLevel NONE keeps requests and responses out of the log.
            RestAdapter.LogLevel level = RestAdapter.LogLevel.NONE;
            sRestAdapter = new RestAdapter.Builder()
                    .setEndpoint(new RestEndpoint())
                    .setLogLevel(level)
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade rf) {
                            rf.addQueryParam("appver", "3.0.0");
                            rf.addQueryParam("platform", Api.platform);
                            rf.addQueryParam("channel", Api.channel);
                            rf.addQueryParam("hd", Api.hd);
                            rf.addQueryParam("connection", Api.connection);
                            rf.addQueryParam("pType", String.valueOf(ProductConfig.productType));
                            rf.addQueryParam("lan", Locale.getDefault().toString());
                            // The ticket is added only while AccountManager reports a login, so
                            // requests made after logout go out without it.
                            if (AccountManager.hasLogin()) {
                                rf.addQueryParam("p", AccountManager.ticket);
                            }
                        }
                    })
                    .setConverter(new GsonConverter(gson))
                    .setClient(new OkClient(okHttpClient)).build();


        }

        return sRestClient;
    }

    private SongService mSongService;

    /**
     * Each getter follows the same pattern: create the proxy from the shared adapter on the first
     * call, then return the cached one.
     */
    public SongService getSongService() {
        if (mSongService == null) {
            mSongService = sRestAdapter.create(SongService.class);
        }

        return mSongService;
    }

    private AlbumService mAlbumService;
    public AlbumService getAlbumService() {
        if (mAlbumService == null) {
            mAlbumService = sRestAdapter.create(AlbumService.class);
        }

        return mAlbumService;
    }

    private CourseService mCourseService;

    public CourseService getCourseService() {
        if (mCourseService == null) {
            mCourseService = sRestAdapter.create(CourseService.class);
        }
        return mCourseService;
    }

    private KaraService mKaraService;

    public KaraService getKaraService() {
        if (mKaraService == null) {
            mKaraService = sRestAdapter.create(KaraService.class);
        }
        return mKaraService;
    }

    private SearchService mSearchService;

    public SearchService getSearchService() {
        if (mSearchService == null) {
            mSearchService = sRestAdapter.create(SearchService.class);
        }
        return mSearchService;
    }

    private AccountService mAccountService;

    public AccountService getAccountService() {
        if (mAccountService == null) {
            mAccountService = sRestAdapter.create(AccountService.class);
        }
        return mAccountService;
    }

    private UtilsService mUtilsService;

    public UtilsService getUtilsService() {
        if (mUtilsService == null) {
            mUtilsService = sRestAdapter.create(UtilsService.class);
        }
        return mUtilsService;
    }

    private PurchaseService mPurchaseService;

    public PurchaseService getPurchaseService() {
        if (mPurchaseService == null) {
            mPurchaseService = sRestAdapter.create(PurchaseService.class);
        }
        return mPurchaseService;
    }

    private RushService mRushService;

    public RushService getRushService() {
        if (mRushService == null) {
            mRushService = sRestAdapter.create(RushService.class);
        }
        return mRushService;
    }

    private UpdateService mUpdateService;

    public UpdateService getUpdateService() {
        if (mUpdateService == null) {
            mUpdateService = sRestAdapter.create(UpdateService.class);
        }
        return mUpdateService;
    }
}

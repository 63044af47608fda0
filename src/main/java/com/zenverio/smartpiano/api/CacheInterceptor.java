package com.zenverio.smartpiano.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenverio.smartpiano.PianoApplication;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves responses from the disk cache when there is no network; online, responses are stored but
 * revalidated on every request. Added both as interceptor and as network interceptor.
 */
public class CacheInterceptor implements Interceptor {
  private static final int MAX_STALE = 60 * 60 * 24 * 28; // four weeks

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    boolean online = isOnline();
    if (!online) {
      request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
    }
    Response response = chain.proceed(request);
    String cacheControl = online ? "public, max-age=0"
        : "public, only-if-cached, max-stale=" + MAX_STALE;
    return response.newBuilder()
        .header("Cache-Control", cacheControl)
        .removeHeader("Pragma")
        .build();
  }

  private static boolean isOnline() {
    ConnectivityManager manager = (ConnectivityManager) PianoApplication.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return true;
    }
    NetworkInfo info = manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}

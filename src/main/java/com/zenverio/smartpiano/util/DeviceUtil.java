package com.zenverio.smartpiano.util;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.zenverio.smartpiano.PianoApplication;

import java.util.Locale;

/**
 * Device facts sent in request headers and used to pick phone or tablet layouts.
 */
public class DeviceUtil {

  /** Large and extra-large screens count as tablets. */
  public static boolean isTablet() {
    int size = PianoApplication.getAppContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /** Stable device id for X-UDID (the hardware MAC is not readable on current Android). */
  public static String getMacAddress() {
    String id = Settings.Secure.getString(PianoApplication.getAppContext().getContentResolver(),
        Settings.Secure.ANDROID_ID);
    return id != null ? id : "";
  }

  public static String getModel() {
    return Build.MODEL;
  }

  /** System language, e.g. "zh" or "en". */
  public static String getSysLang() {
    return Locale.getDefault().getLanguage();
  }

  /** System language with its country, e.g. "zh-CN". */
  public static String getLanguage2() {
    Locale locale = Locale.getDefault();
    return locale.getCountry().isEmpty() ? locale.getLanguage()
        : locale.getLanguage() + "-" + locale.getCountry();
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static boolean isWifiConnected() {
    ConnectivityManager manager = (ConnectivityManager) PianoApplication.getAppContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }
}

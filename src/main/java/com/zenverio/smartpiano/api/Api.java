package com.zenverio.smartpiano.api;

import com.zenverio.smartpiano.ConnectTypeStore;
import com.zenverio.smartpiano.util.DeviceUtil;

/**
 * Client values that RestClient adds as query parameters to every Retrofit-1 request.
 */
public final class Api {
    public static String platform = "android";
    public static String channel = "official";
    /** "1" on tablets, "0" on phones. */
    public static String hd = DeviceUtil.isTablet() ? "1" : "0";
    /** The type of the piano last connected; null before any. */
    public static String connection = ConnectTypeStore.getConnectType();

    private Api() {
    }
}

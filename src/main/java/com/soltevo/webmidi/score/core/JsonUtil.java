/*
 * Shares two Gson instances, one that omits null fields and one that writes them, with the first
 * also used for reading; Gson instances can be shared across threads.
 */
package com.soltevo.webmidi.score.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class JsonUtil {

    private static Gson gson = new GsonBuilder().create();
    private static Gson gsonWithNulls = new GsonBuilder().serializeNulls().create();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonWithNulls(Object object) {
        return gsonWithNulls.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

package com.zenverio.smartpiano.track;

import com.zenverio.smartpiano.app.App;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Zhuge {
    /**
     * Every call here passes App.context, so it must be set first.
     */
    public static void init() {
        com.c.a.e.a_2.a().a(App.context);
    }

    public static void flush() {
        com.c.a.e.a_2.a().b(App.context);
    }

    public static void track(String label, HashMap<String, Object> extras) {
        com.c.a.e.a_2.a().b(App.context, label, extras);
    }

    /**
     * If extras is not valid JSON, the stack trace is printed and the event is not sent.
     */
    public static void trackByJsonString(String label, String extras) {
        try {
            JSONObject jsonObject = new JSONObject(extras);
            com.c.a.e.a_2.a().b(App.context, label, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The env tag is sent as the only property, under the key 用户分组.
     */
    public static void identify(String userId, int envTag) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("用户分组", envTag);
        com.c.a.e.a_2.a().c(App.context, userId, props);
    }

    public static void enableDebug() {
        com.c.a.e.a_2.a().c();
    }
}

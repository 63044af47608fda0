/*
 * Thin static wrapper that passes App.context to the ZhugeSDK singleton for setup, flushing, event
 * tracking and user identification.
 */
package com.zenverio.smartpiano.track;

import com.zenverio.smartpiano.app.App;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Zhuge {
    public static void init() {
        ZhugeSDK.getInstance().init(App.context);
    }

    public static void flush() {
        ZhugeSDK.getInstance().flush(App.context);
    }

    public static void track(String label, HashMap<String, Object> extras) {
        ZhugeSDK.getInstance().track(App.context, label, extras);
    }

    /**
     * Parses extras as a JSON object; if parsing fails the stack trace is printed and the event is
     * dropped.
     */
    public static void trackByJsonString(String label, String extras) {
        try {
            JSONObject jsonObject = new JSONObject(extras);
            ZhugeSDK.getInstance().track(App.context, label, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The env tag is sent as one user property under a fixed key alongside the user id.
     */
    public static void identify(String userId, int envTag) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("用户分组", envTag);
        ZhugeSDK.getInstance().identify(App.context, userId, props);
    }

    public static void enableDebug() {
        ZhugeSDK.getInstance().openDebug();
    }
}

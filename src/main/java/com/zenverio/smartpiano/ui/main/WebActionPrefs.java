/*
 * Keeps the action code as an int and its PlayParams as JSON in one private SharedPreferences
 * file, reached through static getters and setters.
 */
package com.zenverio.smartpiano.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.model.PlayParams;
import com.zenverio.smartpiano.ui.mine.AccountStore;

/**
 * Pending action handed over from a web page; read and cleared when MainActivity starts.
 */
public class WebActionPrefs {
    /**
     * Created when the class loads, so PianoApplication.getAppContext must already return a
     * context by then.
     */
    private static SharedPreferences prefs =
            PianoApplication.getAppContext()
                    .getSharedPreferences("com.zenverio.smartpiano.webaction",
                            Context.MODE_PRIVATE);

    public static void setAction(int action) {
        prefs.edit().putInt("com.zenverio.smartpiano.webaction.action", action).apply();
    }

    public static int getAction() {
        // -1 means no action was stored.
        return prefs.getInt("com.zenverio.smartpiano.webaction.action", -1);
    }

    public static void setData(PlayParams params) {
        prefs.edit().putString("com.zenverio.smartpiano.webaction.action.data",
                params.toJson()).apply();
    }

    public static PlayParams getData() {
        String json = prefs.getString("com.zenverio.smartpiano.webaction.action.data", "");
        // A missing or empty entry gives null, which callers treat as nothing pending.
        return TextUtils.isEmpty(json) ? null : PlayParams.fromJson(json);
    }

    public static void clear() {
        // Removes every key in the file, the action code included; apply updates memory at once
        // and writes to disk in the background.
        prefs.edit().clear().apply();
    }

    public static boolean needsWechatBind() {
        PlayParams data = getData();
        return data != null && "wechat".equals(data.source)
                && !AccountStore.isBindWechat() && AccountStore.isNeedBindWechat();
    }
}

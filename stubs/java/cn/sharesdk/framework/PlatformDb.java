// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): the account data a platform keeps after an authorization (user id, token, nickname, icon,
// gender...). The stand-in platforms never complete an authorization, so it stays empty unless removed.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    /** The stored data as a JSON object string. */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    void removeAccount() {
        data.clear();
    }
}

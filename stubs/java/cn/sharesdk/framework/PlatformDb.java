// Stand-in for ShareSDK (cn.sharesdk, MobSDK; not served): the account data a platform keeps after an authorization (user id, token, nickname, icon,
// gender...), filled by the stand-in sign-in: the account id, a session token, a nickname, no icon and gender "0".
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlatformDb {
    private final Map<String, String> data = new HashMap<>();

    public String get(String key) {
        return data.get(key);
    }

    /** The stored data as a JSON object string. */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    void signIn(String userId, String nickname) {
        data.put("userID", userId);
        data.put("token", UUID.randomUUID().toString());
        data.put("nickname", nickname);
        data.put("icon", "");
        data.put("gender", "0");
    }

    void removeAccount() {
        data.clear();
    }
}

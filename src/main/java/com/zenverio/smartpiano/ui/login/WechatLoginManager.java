/*
 * Runs a Wechat login through ShareSDK from one shared instance and reports the outcome to a
 * single registered listener. wechatLogin looks up the platform and checks the client
 * asynchronously. It then clears any earlier authorization and starts authorize with the internal
 * action listener, whose completion callback reshapes the stored user data into JSON. Register the
 * listener before wechatLogin, and call reset afterwards to detach both listeners.
 */
package com.zenverio.smartpiano.ui.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.ShareSDKCallback;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.Toaster;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatLoginManager {

    private static WechatLoginManager instance;
    private OnAuthCompleteListener authListener;
    private Platform platform;

    /**
     * Each callback is dropped when no auth listener is registered.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> stringObjectHashMap) {
            if (authListener != null) {
                String data = null;
                // Reads the user record from the Wechat platform's local store rather than the
                // callback map; if the platform is missing or the JSON fails to parse, the
                // listener receives null.
                final Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                if (weChat != null) {
                    try {
                        JSONObject json = new JSONObject(weChat.getDb().exportData());
                        // Renames icon to headimgurl and gender to sex as an integer, so gender
                        // "1" becomes sex 1.
                        json.put("headimgurl", json.getString("icon"));
                        json.put("sex", Integer.valueOf(json.getString("gender")));
                        json.remove("icon");
                        json.remove("gender");
                        data = json.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                authListener.onAuthComplete(data);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            if (authListener != null) {
                authListener.onAuthError(throwable);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (authListener != null) {
                authListener.onAuthCancel();
            }
        }
    };

    private WechatLoginManager() {
    }

    /**
     * Synchronized so concurrent first calls still create just one instance.
     */
    public static synchronized WechatLoginManager getInstance() {
        if (instance == null) {
            instance = new WechatLoginManager();
        }
        return instance;
    }

    /**
     * Detaches the action listener from the last platform used and clears the auth listener, so
     * later SDK callbacks reach no one.
     */
    public void reset() {
        if (platform != null) {
            platform.setPlatformActionListener(null);
        }
        setOnAuthCompleteListener(null);
    }

    public void setOnAuthCompleteListener(OnAuthCompleteListener listener) {
        this.authListener = listener;
    }

    public void wechatLogin() {
        platform = ShareSDK.getPlatform(Wechat.NAME);
        // A null platform or version -1 is handled like an invalid client: a toast plus
        // onClientInvalid, with no authorization.
        if (platform == null || platform.getVersion() == -1) {
            Toaster.showLong(R.string.login_no_wechat);
            if (authListener != null) {
                authListener.onClientInvalid();
            }
        } else {
            platform.isClientValid(new ShareSDKCallback<Boolean>() {
                @Override
                public void onCallback(Boolean flag) {
                    if (!flag) {
                        Toaster.showLong(R.string.login_no_wechat);
                        if (authListener != null) {
                            authListener.onClientInvalid();
                        }
                        return;
                    }
                    // An existing authorization is removed first, so authorize starts from a
                    // cleared account.
                    if (platform.isAuthValid()) {
                        platform.removeAccount(true);
                    }
                    // The listener has to be set before authorize so that its callbacks reach
                    // platformActionListener.
                    platform.setPlatformActionListener(platformActionListener);
                    platform.authorize();
                }
            });
        }
    }

    public interface OnAuthCompleteListener {

        /**
         * jsonStr is null when the platform's stored data could not be read or parsed.
         */
        void onAuthComplete(String jsonStr);

        void onAuthCancel();

        void onAuthError(Throwable e);

        void onClientInvalid();
    }
}

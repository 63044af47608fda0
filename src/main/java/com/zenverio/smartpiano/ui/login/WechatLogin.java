/*
 * Wraps ShareSDK's WeChat platform in one process-wide instance. startAuthorize checks that the
 * client is installed, removes any stored authorization so the user is asked again, then starts
 * authorization. platformListener turns platform results into LoginCallback calls. On success it
 * exports the stored user data as JSON, renaming icon to headimgurl and gender to an integer sex.
 * Only one callback is held at a time; setCallback replaces it and release clears it along with
 * the platform listener.
 */
package com.zenverio.smartpiano.ui.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatLogin {

    static private WechatLogin instance;
    private Platform platform;
    private LoginCallback callback;

    public interface LoginCallback {
        void onSuccess(String userInfo);

        void onError(Throwable throwable);

        void onCancel();

        void onNotInstalled();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized WechatLogin getInstance() {
        if (instance == null) {
            instance = new WechatLogin();
        }
        return instance;
    }

    private WechatLogin() {

    }

    public void startAuthorize() {
        // Re-read on every call and kept in the field so release can detach its listener.
        platform = ShareSDK.getPlatform(Wechat.NAME);
        //判断是否安装了微信
        if (!platform.isClientValid()) {
            // Reports the missing client through the callback so the caller can close its progress
            // dialog; no listener is set in this path.
            ToastUtils.showToast(R.string.login_no_wechat);
            //调登录回调
            if (callback != null) {
                callback.onNotInstalled();
            }
            return;
        }
        //判断是否存在授权凭条的用户信息
        if (platform.isAuthValid()) {
            // Dropping a still-valid authorization forces a fresh authorization instead of reusing
            // cached credentials.
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(platformListener);
        platform.SSOSetting(false);
        platform.authorize();
    }

    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (callback != null) {
                //拿到登录返回结果
                Platform platform1 = ShareSDK.getPlatform(Wechat.NAME);
                // Stays null if the platform is missing or any JSON step throws; the callback
                // still receives that null.
                String userInfo = null;
                if (platform1 != null) {
                    try {
                        // For example, exported data {"icon":"u","gender":"1"} becomes
                        // {"headimgurl":"u","sex":1}; a missing key makes getString throw
                        // JSONException.
                        JSONObject obj = new JSONObject(platform1.getDb().exportData());
                        obj.put("headimgurl", obj.getString("icon"));
                        obj.put("sex", Integer.valueOf(obj.getString("gender")));
                        obj.remove("icon");
                        obj.remove("gender");

                        userInfo = obj.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                callback.onSuccess(userInfo);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (callback != null) {
                callback.onError(throwable);
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (callback != null) {
                callback.onCancel();
            }
        }
    };

    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    public void release() {
        // Null until startAuthorize has run at least once.
        if (platform != null) {
            platform.setPlatformActionListener(null);
        }
        setCallback(null);
    }
}

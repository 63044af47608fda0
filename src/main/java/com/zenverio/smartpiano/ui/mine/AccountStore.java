/*
 * Keeps the signed-in account in one private SharedPreferences file, held in a static field that
 * every method shares. saveUser stores the whole profile as JSON and also stores copies of
 * selected fields under their own keys. The single-field setters change only those copies, so
 * after a setter call getNickname and getUser().nickname can differ. Login state depends only on
 * the token being non-empty, and clearAccount erases every key at once. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.zenverio.smartpiano.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.model.account.UserProfile;

public class AccountStore {

    /**
     * The file is opened when the class loads, so PianoApplication.getAppContext must already
     * return a context the first time any AccountStore method is used.
     */
    private static SharedPreferences prefs = PianoApplication.getAppContext()
            .getSharedPreferences("com.zenverio.smartpiano.account", Context.MODE_PRIVATE);

    private static final String PREF_TOKEN = "com.zenverio.smartpiano.account.token";
    private static final String PREF_USER = "com.zenverio.smartpiano.account.user";
    private static final String PREF_NICKNAME = "com.zenverio.smartpiano.account.nickname";
    private static final String PREF_AVATAR = "com.zenverio.smartpiano.account.avatar";
    private static final String PREF_SEX = "com.zenverio.smartpiano.account.sex";
    private static final String PREF_AUDIT = "com.zenverio.smartpiano.account.audit";
    private static final String PREF_BIND_MOBILE = "com.zenverio.smartpiano.account.bindmobile";
    private static final String PREF_BIND_WECHAT = "com.zenverio.smartpiano.account.bindwechat";
    private static final String PREF_NEED_BIND_WECHAT = "com.zenverio.smartpiano.account.needbindwechat";

    public static void setToken(String token) {
        prefs.edit().putString(PREF_TOKEN, token).apply();
    }

    public static String getToken() {
        // An empty string means there is no token, and isLoggedIn relies on that.
        return prefs.getString(PREF_TOKEN, "");
    }

    /**
     * user must not be null. Each field is put and applied in its own separate edit.
     */
    public static void saveUser(UserProfile user) {
        prefs.edit().putString(PREF_USER, user.toJson()).apply();
        prefs.edit().putString(PREF_NICKNAME, user.nickname).apply();
        prefs.edit().putString(PREF_AVATAR, user.avatarUrl).apply();
        prefs.edit().putInt(PREF_SEX, user.sex).apply();
        prefs.edit().putInt(PREF_AUDIT, user.legal).apply();
        prefs.edit().putBoolean(PREF_BIND_MOBILE, user.bindMobile).apply();
        prefs.edit().putBoolean(PREF_BIND_WECHAT, user.bindWechat).apply();
    }

    public static UserProfile getUser() {
        String userJson = prefs.getString(PREF_USER, "");
        // A missing or empty JSON entry gives a new UserProfile instead of null, so getUserId and
        // getUserPhone can read fields without a null check. Each call parses the JSON again.
        return TextUtils.isEmpty(userJson) ? new UserProfile() : UserProfile.fromJson(userJson);
    }

    public static long getUserId() {
        return getUser().id;
    }

    public static String getUserPhone() {
        return getUser().mobile;
    }

    public static int getAuditStatus() {
        // Returns -1 when no status was saved. MineTextMapper.legalStatusRes maps -1 to no label.
        return prefs.getInt(PREF_AUDIT, -1);
    }

    public static void setAuditStatus(int auditStatus) {
        prefs.edit().putInt(PREF_AUDIT, auditStatus).apply();
    }

    public static void setNickname(String nickname) {
        prefs.edit().putString(PREF_NICKNAME, nickname).apply();
    }

    public static String getNickname() {
        return prefs.getString(PREF_NICKNAME, "");
    }

    public static void setAvatar(String avatar) {
        prefs.edit().putString(PREF_AVATAR, avatar).apply();
    }

    public static String getAvatar() {
        return prefs.getString(PREF_AVATAR, "");
    }

    public static void setSex(int sex) {
        prefs.edit().putInt(PREF_SEX, sex).apply();
    }

    public static int getSex() {
        // Returns 2 when unset. sexLabelRes shows the unknown label for any value other than 0 or
        // 1.
        return prefs.getInt(PREF_SEX, 2);
    }

    public static void setBindMobile(boolean bind) {
        prefs.edit().putBoolean(PREF_BIND_MOBILE, bind).apply();
    }

    public static boolean isBindMobile() {
        return prefs.getBoolean(PREF_BIND_MOBILE, false);
    }

    public static void setBindWechat(boolean bind) {
        prefs.edit().putBoolean(PREF_BIND_WECHAT, bind).apply();
    }

    public static boolean isBindWechat() {
        return prefs.getBoolean(PREF_BIND_WECHAT, false);
    }

    public static int getUserIdInt() {
        // Reads the same id field as getUserId, parsing the stored JSON again on each call.
        return getUser().id;
    }

    public static boolean isLoggedIn() {
        // Only the token is checked, so a stored profile without a token still counts as logged
        // out.
        return !TextUtils.isEmpty(getToken());
    }

    public static void clearAccount() {
        // Removes every key, the token and the need-bind flag included, so afterwards
        // isNeedBindWechat is back to true.
        prefs.edit().clear().apply();
    }

    public static void setNeedBindWechat(boolean need) {
        prefs.edit().putBoolean(PREF_NEED_BIND_WECHAT, need).apply();
    }

    public static boolean isNeedBindWechat() {
        // Unlike the other flags, this one defaults to true, so a new or cleared store reports
        // that binding is needed.
        return prefs.getBoolean(PREF_NEED_BIND_WECHAT, true);
    }
}

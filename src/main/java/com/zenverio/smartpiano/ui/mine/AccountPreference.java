/*
 * Caches the logged-in account in a private preferences file. It holds a token that alone decides
 * login state, the full user as JSON, and copies of selected user fields under their own keys.
 * updateUser writes all of these together, while each single-field setter touches only its own
 * key. So after updateNickname, for example, getNickname returns the new value but
 * getUser().nickName still holds the one from the last updateUser.
 */
package com.zenverio.smartpiano.ui.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.model.login.UserModel;

public class AccountPreference {

  private static SharedPreferences preferences = PianoApplication.context()
      .getSharedPreferences("com.zenverio.smartpiano.account", Context.MODE_PRIVATE);

  public static long getUid() {
    // Widens the int id read from getUser; with no user stored, this is the id of a freshly
    // constructed UserModel.
    return getUser().id;
  }

  public static String getMobile() {
    return getUser().mobile;
  }

  public static int getUserId() {
    return getUser().id;
  }

  public static String getToken() {
    return preferences.getString("com.zenverio.smartpiano.account.token", "");
  }

  public static void updateToken(String token) {
    preferences.edit().putString("com.zenverio.smartpiano.account.token", token).apply();
  }

  public static boolean isLogin() {
    // Only a non-empty token counts as logged in; the stored user is not consulted.
    return !TextUtils.isEmpty(getToken());
  }

  public static UserModel getUser() {
    String userStr = preferences.getString("com.zenverio.smartpiano.account.user", "");
    if (TextUtils.isEmpty(userStr)) {
      // Returning a fresh model here instead of null lets getUid, getMobile and getUserId
      // dereference the result without a check.
      return new UserModel();
    } else {
      return UserModel.fromJson(userStr);
    }
  }

  public static void updateUser(UserModel userModel) {
    // Each key gets its own edit and apply, so these seven writes are separate commits rather than
    // one combined change.
    preferences.edit().putString("com.zenverio.smartpiano.account.user", userModel.toJson())
        .apply();
    preferences.edit().putString("com.zenverio.smartpiano.account.nickname", userModel
        .nickName).apply();
    preferences.edit().putString("com.zenverio.smartpiano.account.avatar", userModel
        .avatarUrl).apply();
    preferences.edit().putInt("com.zenverio.smartpiano.account.sex", userModel.sex)
        .apply();
    preferences.edit().putInt("com.zenverio.smartpiano.account.audit", userModel.legal)
        .apply();
    preferences.edit().putBoolean("com.zenverio.smartpiano.account.bindmobile", userModel
        .bindMobile).apply();
    preferences.edit().putBoolean("com.zenverio.smartpiano.account.bindwechat", userModel
        .bindWechat).apply();
  }

  public static void updateNickname(String nickname) {
    preferences.edit().putString("com.zenverio.smartpiano.account.nickname", nickname).apply();
  }

  public static String getNickname() {
    return preferences.getString("com.zenverio.smartpiano.account.nickname", "");
  }

  public static void updateAvatar(String avatar) {
    preferences.edit().putString("com.zenverio.smartpiano.account.avatar", avatar).apply();
  }

  public static String getAvatar() {
    return preferences.getString("com.zenverio.smartpiano.account.avatar", "");
  }

  public static int getSex() {
    // The default 2 falls to the default branch of UserConverter.sexConvert, which yields the
    // unknown-sex string.
    return preferences.getInt("com.zenverio.smartpiano.account.sex", 2);
  }

  public static void updateSex(int sex) {
    preferences.edit().putInt("com.zenverio.smartpiano.account.sex", sex).apply();
  }

  public static int getLegal() {
    // The default -1 matches neither case in UserConverter.legalConvert, which then returns -1.
    return preferences.getInt("com.zenverio.smartpiano.account.audit", -1);
  }

  public static void updateLegal(int legal) {
    preferences.edit().putInt("com.zenverio.smartpiano.account.audit", legal).apply();
  }

  public static boolean hasBindMobile() {
    return preferences.getBoolean("com.zenverio.smartpiano.account.bindmobile", false);
  }

  public static void updateBindMobile(boolean hasBindMobile) {
    preferences.edit().putBoolean("com.zenverio.smartpiano.account.bindmobile",
        hasBindMobile).apply();
  }

  public static boolean hasBindWechat() {
    return preferences.getBoolean("com.zenverio.smartpiano.account.bindwechat", false);
  }

  public static void updateBindWechat(boolean hasBindWechat) {
    preferences.edit().putBoolean("com.zenverio.smartpiano.account.bindwechat",
        hasBindWechat).apply();
  }

  public static void clear() {
    // This also removes the token, so isLogin returns false afterwards.
    preferences.edit().clear().apply();
  }

  public static boolean isNeedBindWechatStatus() {
    // Stays true until updateBindWechatStatus stores false; WebActionPreference.isNeedBindWechat
    // reads this flag.
    return preferences.getBoolean("com.zenverio.smartpiano.account.needbindwechat", true);
  }

  public static void updateBindWechatStatus(boolean needBindWechat) {
    preferences.edit().putBoolean("com.zenverio.smartpiano.account.needbindwechat",
        needBindWechat).apply();
  }
}

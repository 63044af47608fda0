/*
 * Persists a pending web action code and its model in a private preferences file. isNeedBindWechat
 * combines the stored model with account flags to decide whether a WeChat binding step is needed.
 * The preferences handle is opened once when the class loads, so the application context must
 * exist before first use.
 */
package com.zenverio.smartpiano.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.model.WebActionModel;
import com.zenverio.smartpiano.ui.mine.AccountPreference;

public class WebActionPreference {

  private static SharedPreferences preferences = PianoApplication.context()
      .getSharedPreferences("com.zenverio.smartpiano.webaction", Context.MODE_PRIVATE);

  public static int getAction() {
    // -1 means no action has been stored.
    return preferences.getInt("com.zenverio.smartpiano.webaction.action", -1);
  }

  public static void updateAction(int action) {
    preferences.edit().putInt("com.zenverio.smartpiano.webaction.action", action).apply();
  }

  public static WebActionModel getActionData() {
    String data = preferences.getString("com.zenverio.smartpiano.webaction.action.data", "");
    if (TextUtils.isEmpty(data)) {
      // Absent or empty data gives null, which isNeedBindWechat treats as no binding needed.
      return null;
    } else {
      return WebActionModel.fromJson(data);
    }
  }

  public static void updateActionData(WebActionModel data) {
    preferences.edit().putString("com.zenverio.smartpiano.webaction.action.data", data
            .toJson())
        .apply();
  }

  public static boolean isNeedBindWechat() {
    WebActionModel model = WebActionPreference.getActionData();
    // All three must hold: the model came from "wechat", the account has no WeChat binding, and
    // the need-bind flag, which defaults to true, is still set.
    return model != null && "wechat".equals(model.from) && !AccountPreference.hasBindWechat
        () && AccountPreference.isNeedBindWechatStatus();
  }

  public static void clear() {
    // Drops both the action code and its data together.
    preferences.edit().clear().apply();
  }
}

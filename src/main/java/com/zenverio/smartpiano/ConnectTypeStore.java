/*
 * Persists the last connected device type name in a private SharedPreferences file opened once in
 * the static initializer; getConnectType returns an empty string until something is saved.
 */
package com.zenverio.smartpiano;

import android.content.SharedPreferences;

public class ConnectTypeStore {
  private static SharedPreferences prefs;

  static {
    prefs = PianoApplication.getAppContext().getSharedPreferences("com.zenverio.smartpiano.device.connect.type", 0);
  }

  public static void saveConnectType(String deviceType) {
    prefs.edit().putString("com.zenverio.smartpiano.device.connect.type.name", deviceType).apply();
  }

  public static String getConnectType() {
    return prefs.getString("com.zenverio.smartpiano.device.connect.type.name", "");
  }
}

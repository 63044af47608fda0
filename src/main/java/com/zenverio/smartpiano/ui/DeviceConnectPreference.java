/*
 * Stores one boolean, whether a device connection has been recorded, in a private
 * SharedPreferences file opened once from the application context when the class loads.
 */
package com.zenverio.smartpiano.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class DeviceConnectPreference {
    private static SharedPreferences preferences = PianoApplication.context().getSharedPreferences(
            "com.zenverio.smartpiano.device.connect", Context.MODE_PRIVATE);

    private static final String CONNECT_DEVICE_STATUS = "com.zenverio.smartpiano.device.connect.status";
    public static void clear() {
        preferences.edit().clear().apply();
    }

    public static void updateConnectStatus(boolean hasConnect) {
        preferences.edit().putBoolean(CONNECT_DEVICE_STATUS, hasConnect).apply();

    }

    /**
     * Returns false when nothing was written yet or after clear().
     */
    public static boolean hasShowConnect() {
        return preferences.getBoolean(CONNECT_DEVICE_STATUS, false);
    }
}

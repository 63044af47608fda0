/*
 * Keeps a device connection flag in a private preferences file. The file is opened once, when the
 * class is first loaded, through PianoApplication's context, so that context must exist before
 * first use. Writes use apply, which persists asynchronously.
 */
package com.zenverio.smartpiano.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenverio.smartpiano.PianoApplication;

public class DeviceConnectPrefs {
    private static SharedPreferences prefs = PianoApplication.getAppContext().
            getSharedPreferences("com.zenverio.smartpiano.device.connect", Context.MODE_PRIVATE);

    public static void setConnectStatus(boolean status) {
        prefs.edit().putBoolean("com.zenverio.smartpiano.device.connect.status", status).apply();
    }

    /**
     * Removes every key in this file, including the status flag.
     */
    public static void clearPrefs() {
        prefs.edit().clear().apply();
    }
}

/*
 * Reads and writes the device connection type name in a private SharedPreferences file opened once
 * in the static initializer. PianoApplication.context() must therefore be usable before this class
 * is first touched.
 */
package com.zenverio.smartpiano;

import android.content.Context;
import android.content.SharedPreferences;

public class MidiDevicePreference {
    private static SharedPreferences prefs;

    static {
        prefs = PianoApplication.context().getSharedPreferences("com.zenverio.smartpiano.device.connect.type", Context.MODE_PRIVATE);
    }

    public static String getConnectTypeName() {
        // Returned when no name has been stored yet.
        String defaultTypeName = "";

        return prefs.getString("com.zenverio.smartpiano.device.connect.type.name", defaultTypeName);
    }

    public static void updateConnectTypeName(String connectTypeName) {
        // apply queues the write asynchronously and does not report failure.
        prefs.edit().putString("com.zenverio.smartpiano.device.connect.type.name", connectTypeName).apply();
    }
}

/*
 * Static helpers for the Bluetooth screen. One set turns numeric connection states into localized
 * labels from the application's resources. Another turns RSSI into a signal value, with a marker
 * for devices that have no reading. foldedHash is a case-folding string hash that backs
 * BluetoothDeviceInfo.hashCode.
 */
package com.zenverio.smartpiano.ui.mine.bluetooth;

import android.content.res.Resources;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.R;

public class BluetoothUtils {
    /**
     * Marker RSSI meaning no real reading. setRssi ignores it, getSignalValue maps it to 50, and
     * the row shows no number for it.
     */
    public static final int RSSI_VALUE_LOCAL = -1000;

    public static String getStatusText(int status) {
        Resources resources = PianoApplication.getInstance().getResources();
        // Codes outside 0..14 fall to default and return this empty string.
        String statusText = "";
        switch (status) {
            case 0:
                statusText = resources.getString(R.string.bluetooth_device_status_idle);
                break;
            // Codes 1 to 6 and 9 share the connecting label; 7, 8 and 10 share the connected
            // label.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                statusText = resources.getString(R.string.bluetooth_device_status_connecting);
                break;
            case 7:
            case 8:
            case 10:
                statusText = resources.getString(R.string.bluetooth_device_status_connected);
                break;
            case 11:
                statusText = resources.getString(R.string.bluetooth_device_status_connect_failed);
                break;
            case 12:
                statusText = resources.getString(R.string.bluetooth_device_status_disconnected);
                break;
            case 13:
                statusText = resources.getString(R.string.bluetooth_device_status_offline);
                break;
            case 14:
                statusText = resources.getString(R.string.bluetooth_device_status_error);
                break;
            default:
                break;
        }
        return statusText;
    }

    public static String getConnectingText() {
        Resources resources = PianoApplication.getInstance().getResources();
        return resources.getString(R.string.bluetooth_device_status_connecting);
    }

    // Maps a negative RSSI to a 15..100 signal value; the marker value maps to 50.
    public static int getSignalValue(int signal) {
        if (signal == RSSI_VALUE_LOCAL) {
            return 50;
        }
        // Worked examples: -60 becomes 70; -20 becomes 110 and is capped at 100; -140 becomes -10
        // and is raised to 15. Zero and positive inputs are returned unchanged.
        if (signal < 0) {
            signal += 130;
            if (signal < 0) { signal = 15; }
            if (signal > 100) { signal = 100; }
        }
        return signal;
    }

    public static boolean isInvalidRssi(int rssi) {
        return rssi == RSSI_VALUE_LOCAL;
    }

    // A hash that agrees with equalsIgnoreCase: equal strings, case aside, hash alike.
    static int foldedHash(String s) {
        int h = 0;
        // Walks by code point, so a surrogate pair counts as one character. For "AB" the result is
        // 31*97+98 = 3105, the same as for "ab".
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}

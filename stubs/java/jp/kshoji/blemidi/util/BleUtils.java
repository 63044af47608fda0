// Stand-in for BleUtils of kshoji's BLE-MIDI library (jp.kshoji.blemidi, not served): Bluetooth LE
// support and Bluetooth on/off checks through the platform's BluetoothManager, and the address of the
// device last connected, kept in the app's preferences.
package jp.kshoji.blemidi.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class BleUtils {
    public static final int REQUEST_CODE_BLUETOOTH_ENABLE = 0xb1e;
    private static final String KEY_CONNECTED_ADDRESS = "connectedAddress";

    private BleUtils() {
    }

    public static boolean isBleSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && getAdapter(context) != null;
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** Asks the user to switch Bluetooth on; the answer comes to onActivityResult with REQUEST_CODE_BLUETOOTH_ENABLE. */
    public static void enableBluetooth(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE_BLUETOOTH_ENABLE);
    }

    /** Remembers the address of the device last connected, for reconnecting to it later. */
    public static void saveConnectedAddress(Context context, String address) {
        prefs(context).edit().putString(KEY_CONNECTED_ADDRESS, address).apply();
    }

    public static String getSavedConnectedAddress(Context context) {
        return prefs(context).getString(KEY_CONNECTED_ADDRESS, null);
    }

    public static void clearSavedConnectedAddress(Context context) {
        prefs(context).edit().remove(KEY_CONNECTED_ADDRESS).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jp.kshoji.blemidi", Context.MODE_PRIVATE);
    }

    static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }
}

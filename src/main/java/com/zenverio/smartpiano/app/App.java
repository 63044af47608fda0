package com.zenverio.smartpiano.app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.util.DeviceUtil;

/**
 * The older screens' view of the running application (PianoApplication): its context and a few
 * app-wide helpers.
 */
public class App {
    public static final Context instance = PianoApplication.getAppContext();
    public static final Context context = instance;

    public static void showToast(int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }

    public static boolean isTablet() {
        return DeviceUtil.isTablet();
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Overseas builds are updated through their store, so only domestic builds check. */
    public static boolean shouldCheckUpdate() {
        return !AppConfig.isOversea;
    }
}

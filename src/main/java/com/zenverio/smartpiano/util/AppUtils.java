/*
 * Static helpers for the older screens: null-safe emptiness checks, display sizes and unit
 * conversion, a click debounce, typed-array resource ids, keyboard control, capability checks and
 * an update check. The only shared state is lastClickTime, which every caller of isFastDoubleClick
 * shares. checkUpdate asks the server for version info, compares it with currentVersionCode, and
 * then either shows showUpdateDialog or, for a manual check, a toast.
 */
package com.zenverio.smartpiano.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.update.UpdateInfo;

import java.util.Collection;

/**
 * Small screen, keyboard and resource helpers of the older screens.
 */
public class AppUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * One value for the whole process, so a tap on one button and then on another within the
     * interval also counts as fast.
     */
    private static long lastClickTime;

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, and the height is then
        // reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height of the activity's action bar, 0 if the theme has none. */
    public static int getTopBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            // Converts the theme's size to pixels for the current density; for example, 48dp at
            // density 2.0 gives 96 px.
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static float dpToPx(float dp, Context context) {
        // 16dp at density 3.0 gives 48.0 px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** True when the previous call was less than half a second ago. */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // The first call ever compares against 0 and returns false. Every call updates the time,
        // so taps every 400 ms keep counting as fast after the first.
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** current out of total as a whole percentage; 0 when total is 0. */
    public static int getPercent(int current, int total) {
        // Integer division truncates: 1 of 3 gives 33. The product current * 100 must fit in an
        // int.
        return total <= 0 ? 0 : current * 100 / total;
    }

    /** Resource ids held by a typed array resource such as R.array.loading_song_drawables. */
    public static int[] getResourceIds(Context context, int arrayRes) {
        TypedArray array = context.getResources().obtainTypedArray(arrayRes);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            // Entries that are not resource references come back as 0.
            ids[i] = array.getResourceId(i, 0);
        }
        // The typed array is recycled only after all ids are copied into the plain int array.
        array.recycle();
        return ids;
    }

    public static int[] getResourceIdArray(Context context, int arrayRes) {
        return getResourceIds(context, arrayRes);
    }

    public static void showNetworkUnavailable(Context context) {
        Toast.makeText(context, R.string.network_not_available, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideSoftKeyboard(activity);
    }

    public static void showSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles, so calling it while the keyboard is already up hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static boolean isLargeScreen() {
        return DeviceUtil.isTablet();
    }

    public static boolean isMicrophoneAvailable(Context context) {
        // Both the hardware feature and the granted RECORD_AUDIO permission are required.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                && context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isValidEmail(String email) {
        // Null gives false; anything else must match the platform's email pattern as a whole.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the first-start guide was shown (GuideDialog marks it). */
    public static boolean isGuideShown(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("guide_shown", false);
    }

    public static String getWebsiteUrl() {
        return "https://www.pianoapp.example";
    }

    /**
     * Asks the server for the latest version; a newer one is offered in a dialog (which cannot be
     * dismissed when the update is forced). A manual check also says when there is nothing newer.
     */
    public static void checkUpdate(final Activity activity, final boolean manual) {
        RestClient.getClient().getUpdateService().requestUpdateInfo(new RestCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo info) {
                // The answer may come back after the activity is closing, and then neither a
                // dialog nor a toast is shown.
                if (activity.isFinishing()) {
                    return;
                }
                // Only a strictly larger version code counts as newer. If the package lookup
                // fails, the current code is 0 and any positive server code wins.
                if (info.latestVersionCode > currentVersionCode(activity)) {
                    showUpdateDialog(activity, info);
                } else if (manual) {
                    Toast.makeText(activity, R.string.already_latest_version, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode) {
            }
        });
    }

    private static void showUpdateDialog(final Activity activity, final UpdateInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_update)
                .setMessage(info.changeLog)
                .setCancelable(!info.isForce)
                .setPositiveButton(R.string.update_now, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.apkUrl))));
        // A forced update gets no cancel button, and setCancelable(false) above stops back-press
        // and outside taps from closing it.
        if (!info.isForce) {
            builder.setNegativeButton(R.string.cancel_update, null);
        }
        builder.show();
    }

    public static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown version, which makes any positive server version look newer.
            return 0;
        }
    }
}

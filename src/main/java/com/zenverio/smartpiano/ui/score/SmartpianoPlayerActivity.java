/*
 * Base activity for a Cocos2d-x player screen. onCreate makes the window fullscreen, starts the
 * Cocos runtime through PlayerUtils, sends player analytics to Analytics, asks the subclass to
 * start the player on the GL thread and registers a broadcast receiver that stops it. Native code
 * can query and request permissions by short keys looked up in a static map. When a request needs
 * the system dialog, its callback arguments are kept in static fields until
 * onRequestPermissionsResult passes them back to the native requestPermissionCallback on the GL
 * thread, so a second request before the answer replaces the first one's arguments.
 */
package com.zenverio.smartpiano.ui.score;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.timbresettings.MidiController;
import com.soltevo.smartpiano_player.PlayerUtils;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.utils.PSNetwork;

public abstract class SmartpianoPlayerActivity extends Cocos2dxActivity {
    /**
     * Sending a broadcast with this action makes the running player stop through the subclass's
     * stopPlayer.
     */
    public static final String STOP_PLAYER_ACTION = "com.zenverio.smartpiano.player.stop";

    /**
     * Only says that the request was started; the real grant result reaches native code later
     * through requestPermissionCallback.
     */
    private static final int CALL_SUCCESS = 0; // the actual call result will be returned by callback
    private static final int NO_PERMISSION = 0;
    private static final int HAS_PERMISSION = 1;
    private static final int NOT_SUPPORT_PERMISSION = 2;

    /**
     * Registered in onCreate and unregistered in onDestroy; each matching broadcast calls
     * stopPlayer.
     */
    private BroadcastReceiver stopPlayerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.w("SPActivity", "stopPlayer!!!");
            stopPlayer();
        }
    };

    /**
     * One permission entry: the manifest permission, an optional hardware feature that must be
     * present for the permission to count as supported, and the request code passed to the system
     * dialog.
     */
    private static class PermissionInfo {
        PermissionInfo(String permission, String requiredFeature, int requestCode) {
            this.permission = permission;
            this.requiredFeature = requiredFeature;
            this.requestCode = requestCode;
        }

        String permission;
        String requiredFeature;
        int requestCode;
    }

    /**
     * Keyed by the short names that callers pass in ("record", "sdcard"). It is static and is
     * filled by initPermissions in onCreate, so a lookup before that reports
     * NOT_SUPPORT_PERMISSION.
     */
    private static final Map<String, PermissionInfo> sPermissionMap = new HashMap<>();

    // arguments of the pending native callback, kept until the permission result arrives
    private static class PendingPermissionRequest {
        /**
         * Written by requestPermission just before the dialog is shown, and read back in
         * onRequestPermissionsResult.
         */
        static long callbackArg1;
        static long callbackArg2;
        static int callbackArg3;
    }

    private static final String TAG = "SPActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        PlayerUtils.initCocosApplication();
        start();
        hideVirtualKey();

        // An event without properties goes to trackEvent. Otherwise Gson parses the JSON into a
        // string-keyed map that is sent as the properties; for example {"score":90} gives the key
        // "score" with the Double value 90.0.
        PlayerUtils.setGlobalTrackDelegate(new PlayerUtils.TrackDelegate() {
            @Override
            public void onTrack(String eventId, String jsonDict) {
                if (jsonDict == null || jsonDict.isEmpty()) {
                    Analytics.trackEvent(eventId);
                } else {
                    Gson gson = new Gson();
                    HashMap<String, Object> map = gson.fromJson(jsonDict, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>(){}.getType());
                    Analytics.trackEventWithProperties(eventId, map);
                }
            }
        });

        // onPlayerNeed2Start runs on the Cocos GL thread, not on the UI thread that runs onCreate.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onPlayerNeed2Start();
            }
        });
        MidiController.clearToneInfos();
        // Fills the permission map before any query or request can look it up.
        initPermissions();
        IntentFilter intentFilter = new IntentFilter(STOP_PLAYER_ACTION);
        registerReceiver(stopPlayerReceiver, intentFilter);
        PSNetwork.init(this);
    }

    private void hideVirtualKey() {
        // On API 12 to 18 the plain flags hide the navigation and status bars. From API 19,
        // immersive sticky keeps them hidden after the user swipes them in. API 11 and below
        // change nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The system bars can come back while the window has no focus, for example behind a
            // permission dialog, so they are hidden again each time focus returns.
            hideVirtualKey();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the delegate so PlayerUtils no longer holds this activity's listener after it is
        // destroyed.
        PlayerUtils.setGlobalTrackDelegate(null);
        super.onDestroy();
        unregisterReceiver(stopPlayerReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: requestCode = " + requestCode);
        // The result is 1 (HAS_PERMISSION) only when exactly one result came back and it is
        // granted. Otherwise it is 0, including the empty array Android delivers when the dialog
        // is cancelled.
        int permissionValue = 0;
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionValue = 1;
        }
        final int result = permissionValue;
        // Runs the native callback on the GL thread with the stored arguments. requestCode is not
        // checked, so any result answers the request that is waiting.
        runOnGLThread(() -> {
            requestPermissionCallback(result, PendingPermissionRequest.callbackArg1, PendingPermissionRequest.callbackArg2, PendingPermissionRequest.callbackArg3);
        });
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected abstract void onPlayerNeed2Start();

    protected abstract void stopPlayer();

    private void initPermissions() {
        // "record" counts as supported only on devices with a microphone; "sdcard" has no feature
        // check. The two use request codes 100 and 101.
        sPermissionMap.put("record", new PermissionInfo(Manifest.permission.RECORD_AUDIO, PackageManager.FEATURE_MICROPHONE, 100));
        sPermissionMap.put("sdcard", new PermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE, null, 101));
    }

    /**
     * Returns NOT_SUPPORT_PERMISSION for an unknown key or a missing feature, for example "record"
     * on a device without a microphone. Otherwise checkSelfPermission decides between
     * HAS_PERMISSION and NO_PERMISSION, using the static Cocos context so that no activity
     * instance is needed.
     */
    private static int queryPermission(String permission) {
        Log.d(TAG, "queryPermission: " + permission);

        PermissionInfo permissionInfo = sPermissionMap.get(permission);
        if (permissionInfo == null) {
            return NOT_SUPPORT_PERMISSION;
        }
        if ((permissionInfo.requiredFeature != null) && (!Cocos2dxActivity.getContext().getPackageManager().hasSystemFeature(permissionInfo.requiredFeature))) {
            return NOT_SUPPORT_PERMISSION;
        }

        return android.support.v4.app.ActivityCompat.checkSelfPermission(Cocos2dxActivity.getContext(), permissionInfo.permission) == PackageManager.PERMISSION_GRANTED
                ? HAS_PERMISSION
                : NO_PERMISSION;
    }

    /**
     * If the permission is already granted, the callback runs at once on the caller's thread. Any
     * other query result, including NOT_SUPPORT_PERMISSION for a missing feature, stores the
     * arguments and opens the system dialog, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private static int requestPermission(String permission, long callbackArg1, long callbackArg2, int callbackArg3) {
        Log.d(TAG, "requestPermission: " + permission);

        PermissionInfo permissionInfo = sPermissionMap.get(permission);
        if (permissionInfo == null) {
            return NOT_SUPPORT_PERMISSION;
        }

        int result = queryPermission(permission);
        if (result == HAS_PERMISSION) {
            requestPermissionCallback(HAS_PERMISSION, callbackArg1, callbackArg2, callbackArg3);
        } else {
            PendingPermissionRequest.callbackArg1 = callbackArg1;
            PendingPermissionRequest.callbackArg2 = callbackArg2;
            PendingPermissionRequest.callbackArg3 = callbackArg3;

            // Requires the Cocos context to be an Activity; otherwise the cast throws.
            android.support.v4.app.ActivityCompat.requestPermissions((Activity) Cocos2dxActivity.getContext(), new String[]{permissionInfo.permission}, permissionInfo.requestCode);
        }
        return CALL_SUCCESS;
    }

    /**
     * Implemented in native code. It receives 1 for granted or 0 otherwise, plus the three values
     * given to requestPermission, unchanged.
     */
    private static native void requestPermissionCallback(int result, long callbackArg1, long callbackArg2, int callbackArg3);
}

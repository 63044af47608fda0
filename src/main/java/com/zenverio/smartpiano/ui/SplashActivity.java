/*
 * Entry screen that, on creation, clears pending web actions, records an incoming ACTION_VIEW deep
 * link in WebActionPrefs, and routes the user after a one-second delay. If a privacy flag is
 * stored, SDKs start and the user goes to WeChat binding, main or login before this screen
 * finishes. Otherwise a non-cancellable privacy dialog is shown and the same routing runs when it
 * is dismissed. onDestroy drops the delayed callback so it cannot fire after the activity is gone.
 */
package com.zenverio.smartpiano.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.util.WebViewInitializer;
import com.zenverio.smartpiano.midilogger.MidiLoggerManger;
import com.zenverio.smartpiano.model.PlayParams;
import com.zenverio.smartpiano.share.ShareManager;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.login.bindwechat.BindWechatActivity;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.main.WebActionPrefs;
import com.zenverio.smartpiano.ui.mine.AccountStore;
import com.zenverio.smartpiano.ui.widget.UserPrivacyDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SplashActivity extends BaseActivity {

    private SharedPreferences prefs;

    /**
     * Created on the main thread, so posted callbacks run on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // The null token removes all callbacks and messages, cancelling pending routing if the
        // activity closes within the second.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefs = super.getSharedPreferences("smart_piano", Context.MODE_PRIVATE);

        // Cleared before parsing so that an earlier link's action cannot survive into this launch.
        WebActionPrefs.clear();

        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            try {
                handleDeepLink(uri);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Creates an empty file in the app's data directory if it does not exist; a failure is
        // only logged.
        File textFile = new File("/data/data/" + getPackageName() + "/Superpowered.txt");
        try {
            textFile.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.postDelayed(() -> {
            if (hasShowedPrivacy()) {
                initSdks();
                if (AccountStore.isLoggedIn()) {
                    if (WebActionPrefs.needsWechatBind()) {
                        BindWechatActivity.start(this);
                    } else {
                        MainActivity.start(this);
                    }
                } else {
                    LoginActivity.launch(this);
                }
                // Finishing after starting the next screen removes the splash from the back stack.
                finish();
            } else {
                showPrivacyDialog();
            }
        }, 1000);
    }

    /**
     * Broadcasts a player stop, then maps the integer "action" parameter to PlayParams: 0 is a
     * score, 1 a course and 7 a param. Other values store nothing. A non-numeric action or id
     * makes Integer.valueOf throw, and onCreate then drops the link.
     */
    private void handleDeepLink(Uri uri) {

        Intent intent1 = new Intent("com.zenverio.smartpiano.player.stop");
        PianoApplication.getAppContext().sendBroadcast(intent1);

        String URI_ACTION_PARAM = "action";
        String action1 = uri.getQueryParameter(URI_ACTION_PARAM);

        if (action1 == null) {
            return;
        }

        // Example: action=1&id=12&level=3&only_support_88=1 builds a course PlayParams, while the
        // same link without level throws before anything is stored.
        int action = Integer.valueOf(action1);

        PlayParams params = null;

        String from = uri.getQueryParameter("from");
        String fromPage = uri.getQueryParameter("from_page");

        switch (action) {
            case 0:
                int scoreId = Integer.valueOf(uri.getQueryParameter("id"));
                String albumName = uri.getQueryParameter("album_name");
                params = new PlayParams(scoreId, from, albumName, fromPage);
                break;

            case 1:
                int courseId = Integer.valueOf(uri.getQueryParameter("id"));
                int courseLevel = Integer.valueOf(uri.getQueryParameter("level"));
                String courseName = uri.getQueryParameter("name");
                String courseHash = uri.getQueryParameter("hash");
                String midUrl = uri.getQueryParameter("url");
                int onlySupport88 = Integer.valueOf(uri.getQueryParameter("only_support_88"));
                try {
                    // Only name and url are URL-decoded as UTF-8; hash is passed unchanged.
                    if (courseName != null) {
                        courseName = URLDecoder.decode(courseName, "utf-8");
                    }
                    if (midUrl != null) {
                        midUrl = URLDecoder.decode(midUrl, "utf-8");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                params = new PlayParams(courseId, courseLevel, courseName, courseHash, midUrl, onlySupport88, from, fromPage);
                break;

            case 7:
                String param = uri.getQueryParameter("param");
                params = new PlayParams(from, param, fromPage);
                break;
        }

        // Stored only when a case matched, so any other action leaves the freshly cleared prefs
        // empty.
        if (params != null) {
            WebActionPrefs.setAction(action);
            WebActionPrefs.setData(params);
        }
    }

    //get have show privacy dialog or not
    public Boolean hasShowedPrivacy() {
        // A missing key reads as "", which gives false; any non-empty stored string counts as
        // shown.
        final String VERSION_KEY = "hasShowed_v1";
        String showedVersion = prefs.getString(VERSION_KEY, "");
        return showedVersion != null && showedVersion.length() > 0;
    }

    private void showPrivacyDialog() {
        UserPrivacyDialog dialog = new UserPrivacyDialog(this);
        // All routing for the first-run path happens in the dismiss listener.
        dialog.setOnDismissListener(d -> {
            initSdks();
            finish();
            // jump to the next page depending on the user's login state
            if (AccountStore.isLoggedIn()) {
                if (WebActionPrefs.needsWechatBind()) {
                    BindWechatActivity.start(this);
                } else {
                    MainActivity.start(this);
                }
            } else {
                LoginActivity.launch(this);
            }
        });
        // Non-cancellable, so the back key cannot dismiss the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each SDK receives the application context, which outlives this activity.
     */
    void initSdks() {
        Analytics.init(getApplicationContext());
        DownloadManager.init(getApplicationContext());

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        ShareManager.init(getApplicationContext());

        WebViewInitializer.init(getApplicationContext());

        initMidiLogger();
    }

    private void initMidiLogger() {
        // Each logged chunk is uploaded with the device name for the current connection state and
        // the app label. The base URL comes from the smartpiano.logger.url system property when
        // set, with a fixed fallback otherwise.
        MidiLoggerManger.init(data -> MidiLoggerManger.uploadLog(data,
                MidiDeviceManager.getDeviceName(MidiDeviceManager.isConnected()),
                "smartpiano-android", System.getProperty("smartpiano.logger.url", "https://device-tester-dev.example") + "/api/1.0/upload"));
    }
}

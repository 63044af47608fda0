package com.zenverio.smartpiano.dialog;

import android.app.Activity;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.update.UpdateInfo;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.ScoreSettings;

/**
 * Update check run when the main screen starts: a newer version the server offers is kept in
 * ScoreSettings (version, release note, download url) for the main screen's UpdateDialog; an
 * offer the installed version already meets is dropped.
 */
public class StartupTask {
    private final Activity activity;

    public StartupTask(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (!App.shouldCheckUpdate()) {
            return;
        }
        RestClient.getClient().getUpdateService().requestUpdateInfo(new RestCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo info) {
                if (info.latestVersionCode > AppUtils.currentVersionCode(activity)) {
                    ScoreSettings.getInstance().setUpdate(info.latestVersionName, info.changeLog, info.apkUrl);
                } else {
                    ScoreSettings.getInstance().clearUpdate();
                }
            }

            @Override
            public void onFailure(int errCode) {
            }
        });
    }
}

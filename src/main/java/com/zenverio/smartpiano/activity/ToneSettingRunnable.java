package com.zenverio.smartpiano.activity;

import android.content.Intent;

import com.zenverio.smartpiano.activity.phone.MusicSettingActivity;

/**
 * After the settings drawer has closed, opens the tone settings.
 */
final class ToneSettingRunnable implements Runnable {
    private final ScoreActivity activity;

    ToneSettingRunnable(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MusicSettingActivity.class));
    }
}

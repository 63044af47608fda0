package com.zenverio.smartpiano.activity;

import android.content.Intent;

/**
 * After the settings drawer has closed, opens the help pages.
 */
final class StaffHelpRunnable implements Runnable {
    private final ScoreActivity activity;

    StaffHelpRunnable(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, TeachingMaterialActivity.class));
    }
}

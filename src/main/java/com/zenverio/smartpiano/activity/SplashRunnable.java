package com.zenverio.smartpiano.activity;

import android.content.Context;

/**
 * Runs 600 ms into the splash: fades the logo in, then once the splash has shown for its full
 * delay opens the introduction the first time (until IntroductionActivity marks it shown through
 * ActivityUtils.markShown) and the main window afterwards.
 */
final class SplashRunnable implements Runnable {
    private final SplashActivity activity;
    private final long createdAt;

    SplashRunnable(SplashActivity activity, long createdAt) {
        this.activity = activity;
        this.createdAt = createdAt;
    }

    @Override
    public void run() {
        activity.animLogo(activity.logoView);
        long remaining = activity.splashDelay - (System.currentTimeMillis() - createdAt);
        activity.logoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                boolean introductionShown = activity.getSharedPreferences("shown_screens", Context.MODE_PRIVATE)
                        .getBoolean("introduction_231", false);
                if (introductionShown) {
                    activity.goToWindow();
                } else {
                    activity.goToIntroduction();
                }
            }
        }, Math.max(remaining, 0));
    }
}

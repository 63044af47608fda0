package com.zenverio.smartpiano.activity.common;

import android.app.Activity;

import com.zenverio.smartpiano.util.OrientationUtil;

/**
 * Set-up shared by the screens: tablets show them in landscape, phones in portrait.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void init(Activity activity) {
        OrientationUtil.setDefaultOrientation(activity);
    }
}

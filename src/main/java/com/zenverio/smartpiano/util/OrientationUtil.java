/*
 * Fixes an activity's orientation from DeviceUtil.isTablet.
 */
package com.zenverio.smartpiano.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtil {

    /** Tablets are used in landscape, phones in portrait. */
    public static void setDefaultOrientation(Activity activity) {
        activity.setRequestedOrientation(DeviceUtil.isTablet()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

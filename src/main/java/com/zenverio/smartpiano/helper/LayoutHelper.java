package com.zenverio.smartpiano.helper;

import android.app.Activity;
import android.view.WindowManager;

import com.zenverio.smartpiano.util.OrientationUtil;

/**
 * Window set-up of the full-screen home page: the device's orientation (landscape tablets,
 * portrait phones) and no status bar over its pictures.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void setup(Activity activity) {
        OrientationUtil.setDefaultOrientation(activity);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

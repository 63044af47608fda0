package com.zenverio.smartpiano.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which one-time screens (introduction, guides) the user has already seen.
 */
public class ActivityUtils {
    private static final String PREFS = "shown_screens";

    public static void markShown(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    /** Marks the opened activity itself as seen. */
    public static void initActivity(Activity activity) {
        markShown(activity, activity.getClass().getSimpleName());
    }

    public static boolean isMusicLabGuideShown(Context context) {
        return prefs(context).getBoolean("MusicLabGuideLoadingActivity", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

package com.zenverio.smartpiano.stats;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;

import com.zenverio.smartpiano.track.EventTracker;

import java.util.HashMap;

/**
 * Reports how long the app took from its process start to the home page, once per process
 * (event APP_START_TIME: the page reached and the duration in ms). The process start time is known from Android 7.
 */
public final class AppStartTracker {
    private static final AppStartTracker instance = new AppStartTracker();

    private boolean tracked;

    private AppStartTracker() {
    }

    public static AppStartTracker getInstance() {
        return instance;
    }

    public synchronized void track(Context context) {
        if (tracked || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        tracked = true;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", context.getClass().getSimpleName());
        properties.put("duration", SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        EventTracker.track("APP_START_TIME", properties);
    }
}

package com.zenverio.smartpiano.track;

import android.app.Activity;

import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Named events (with optional properties) go to Zhuge; numbered actions on an item (content id,
 * action type) go to the server's /stat endpoint, one at a time off the main thread.
 */
public class EventTracker {
    private static final ExecutorService statExecutor = Executors.newSingleThreadExecutor();

    public static void track(String event) {
        Zhuge.track(event, new HashMap<String, Object>());
    }

    public static void track(String event, Map<String, ?> properties) {
        Zhuge.track(event, new HashMap<String, Object>(properties));
    }

    public static void trackEvent(String event) {
        track(event);
    }

    public static void trackEvent(String event, Map<String, ?> properties) {
        track(event, properties);
    }

    public static void onEvent(String event) {
        track(event);
    }

    public static void onEvent(String event, Map<String, ?> properties) {
        track(event, properties);
    }

    public static void trackEventWithParams(String event, Map<String, ?> params) {
        track(event, params);
    }

    public static void trackEventWithProperties(String event, Map<String, ?> properties) {
        track(event, properties);
    }

    /** Reports action type on content (an id, a level, a percentage, or null for none). */
    public static void track(Object content, int type) {
        final String text = content == null ? "" : String.valueOf(content);
        final int actionType = type;
        statExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RestClient.getClient().getUtilsService().track(DeviceUtil.getMacAddress(), "", text, actionType);
                } catch (RuntimeException e) {
                    // statistics are best effort; a failed report is dropped
                }
            }
        });
    }

    public static void recordAction(Object content, int type) {
        track(content, type);
    }

    public static void recordDownload(Object content, int type) {
        track(content, type);
    }

    public static void trackKaraEvent(Object content, int type) {
        track(content, type);
    }

    public static void trackAction(Object content, int type) {
        track(content, type);
    }

    public static void trackItem(Object content, int type) {
        track(content, type);
    }

    public static void trackSelection(Object content, int type) {
        track(content, type);
    }

    public static void onResume(Activity activity) {
    }

    /** Sends the events queued by Zhuge when a screen goes away. */
    public static void onPause(Activity activity) {
        Zhuge.flush();
    }

    public static void onActivityResumed(Activity activity) {
        onResume(activity);
    }

    public static void onActivityPaused(Activity activity) {
        onPause(activity);
    }
}

/*
 * Turns activity lifecycle callbacks into app-level events (created, foreground, background,
 * terminated) and forwards each to MidiDeviceMgr. The created event also hands the app context to
 * VirtualMidiSoundPlayer. activityStates tracks every live activity and whether it is started.
 * Foreground is entered on any start while not in foreground, and background once no tracked
 * activity is started. Termination is reported when the map empties outside a configuration
 * change. The recreatingActivity flag carries a configuration change from the last destroy to the
 * next create, so a rotation is not reported as a fresh launch.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.soltevo.midi_utils.VirtualMidiSoundPlayer;

import java.util.HashMap;

public class PianoApplicationLifeCycle implements Application.ActivityLifecycleCallbacks {
    private Context appContext;
    private Activity currentActivity = null;

    // 当前是否位于前台
    boolean inForeground = false;

    /**
     * Value is true between start and stop, false after create or stop; destroy removes the entry,
     * so the map size equals the number of live activities.
     */
    private HashMap<Activity, Boolean> activityStates = new HashMap<>();

    // Set when the last activity is destroyed only to be recreated for a configuration change
    private boolean recreatingActivity = false;

    public PianoApplicationLifeCycle(Context context) {
        appContext = context;
    }

    private void onAppCreated() {
        Log.d("AppLifeCycle", "App craeted");
        VirtualMidiSoundPlayer.getInstance().setContext(appContext);
        MidiDeviceMgr.onAppCreate(appContext);
    }

    private void onAppBackground() {
        Log.d("AppLifeCycle", "App enter background");
        MidiDeviceMgr.onAppEnterBackground();
    }

    private void onAppForeground() {
        Log.d("AppLifeCycle", "App enter foreground");
        MidiDeviceMgr.onAppEnterForeground();
    }

    private void onAppTerminated() {
        Log.d("AppLifeCycle", "App terminated");
        MidiDeviceMgr.onAppTerminate();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.d("AppLifeCycle", "create");
        activityStates.put(activity, false);
        currentActivity = activity;
        // Fires for the first activity, and again if a new one is created after all were
        // destroyed other than for a configuration change, so MidiDeviceMgr.onAppCreate can run
        // after onAppTerminate.
        if (activityStates.size() == 1 && !recreatingActivity) {
            onAppCreated();
        }
        recreatingActivity = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d("AppLifeCycle", "destroy");
        // Only cleared when the destroyed activity is still current, since a newer activity may
        // already have replaced it by its create or start.
        if (activity == currentActivity) {
            currentActivity = null;
        }
        activityStates.remove(activity);
        if (activityStates.isEmpty()) {
            if (activity.isChangingConfigurations()) {
                recreatingActivity = true;
            } else {
                onAppTerminated();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppLifeCycle", "pause");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("AppLifeCycle", "resume");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("AppLifeCycle", "start");
        activityStates.put(activity, true);
        currentActivity = activity;
        // inForeground keeps repeated starts, for example when moving between activities, from
        // reporting foreground more than once.
        if (!inForeground) {
            inForeground = true;
            onAppForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppLifeCycle", "stop");
        activityStates.put(activity, false);
        boolean enterBackground = true;
        // Example: with A stopped and B started the map is {A:false, B:true}; the loop finds B and
        // the app stays in foreground.
        for (Boolean isActive : activityStates.values()) {
            if (isActive) {
                enterBackground = false;
                break;
            }
        }
        if (enterBackground) {
            inForeground = false;
            onAppBackground();
        }
    }

    /**
     * Clearing the map makes the next created activity count as the first again, so onAppCreated
     * fires once more.
     */
    public void onTerminate() {
        Log.d("AppLifeCycle", "terminate");
        activityStates.clear();
        onAppTerminated();
    }
}

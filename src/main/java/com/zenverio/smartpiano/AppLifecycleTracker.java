/*
 * Tracks each activity's started state to derive app-level events and forwards them to
 * MidiDeviceManager: the first activity created initialises the MIDI stack, the last one destroyed
 * tears it down, and moving between "some activity started" and "none started" sends the device to
 * the foreground or background. The activity map is the shared state. The recreating flag carries
 * a configuration change across the gap between destroying the last activity and creating its
 * replacement, so the device is not torn down and re-initialised. The most recently created or
 * started activity is exposed for hosting dialogs.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.soltevo.midi_utils.VirtualMidiSoundPlayer;

import java.util.HashMap;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  private Activity currentActivity = null;
  private Context context;
  boolean inForeground = false;
  /**
   * Value is true between onActivityStarted and onActivityStopped and false otherwise; the entry
   * is removed on destroy.
   */
  private HashMap<Activity, Boolean> activityStates = new HashMap<>();
  // set when the last activity is destroyed only to be recreated for a configuration change
  private boolean recreating = false;

  public AppLifecycleTracker(Context context) {
    this.context = context;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Log.d("AppLifeCycle", "create");
    activityStates.put(activity, false);
    this.currentActivity = activity;
    // Only the first tracked activity triggers MIDI initialisation, not its recreation.
    if (activityStates.size() == 1 && !recreating) {
      onAppCreate();
    }
    // Reset after every create, so the flag only covers the one replacement activity.
    recreating = false;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Log.d("AppLifeCycle", "destroy");
    // Only clear the reference if the leaving activity is the current one, since another may
    // already have become current.
    if (activity == currentActivity) {
      currentActivity = null;
    }
    activityStates.remove(activity);
    // Removing the last activity tears down the MIDI device, unless it is being recreated.
    if (activityStates.isEmpty()) {
      if (activity.isChangingConfigurations()) {
        recreating = true;
      } else {
        onAppTerminate();
      }
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Log.d("AppLifeCycle", "start");
    activityStates.put(activity, true);
    currentActivity = activity;
    if (!inForeground) {
      inForeground = true;
      onEnterForeground();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Log.d("AppLifeCycle", "stop");
    activityStates.put(activity, false);
    boolean backgrounded = true;
    // Backgrounded only when no tracked activity is still started; when activity A opens B, B
    // starts before A stops, so A's stop finds B true and the app stays in the foreground.
    for (boolean activityState : activityStates.values()) {
      if (activityState) {
        backgrounded = false;
        break;
      }
    }
    if (backgrounded) {
      inForeground = false;
      onEnterBackground();
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Log.d("AppLifeCycle", "resume");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // not used
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Log.d("AppLifeCycle", "pause");
  }

  public void terminate() {
    Log.d("AppLifeCycle", "terminate");
    // with no activity left the last one's end has already torn the MIDI device down
    if (activityStates.isEmpty()) return;
    activityStates.clear();
    onAppTerminate();
  }

  private void onAppCreate() {
    Log.d("AppLifeCycle", "App craeted");
    VirtualMidiSoundPlayer.getInstance().setContext(context);
    MidiDeviceManager.init(context);
  }

  private void onAppTerminate() {
    Log.d("AppLifeCycle", "App terminated");
    MidiDeviceManager.destroy2();
  }

  private void onEnterBackground() {
    Log.d("AppLifeCycle", "App enter background");
    MidiDeviceManager.enterBackground();
  }

  private void onEnterForeground() {
    Log.d("AppLifeCycle", "App enter foreground");
    MidiDeviceManager.enterForeground();
  }
}

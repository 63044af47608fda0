/*
 * Shows the adjust notice over the current activity when MidiDeviceManager reports an adjustment
 * pending, and dismisses the notice on request.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Activity;

import com.zenverio.smartpiano.DeviceEvents;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;

public class LiteSettingLauncher {

  public static void showLiteSettingOrRequest() {
    if (MidiDeviceManager.isAdjustPending()) {
      Activity activity = PianoApplication.getLifecycleTracker().getCurrentActivity();
      // The splash case is treated like having no activity at all. The sticky DeviceEvent stays in
      // EventBus until it is removed or replaced, so a subscriber that registers later still
      // receives it.
      if (activity == null || activity.isFinishing() || activity instanceof SplashActivity) {
        // No usable activity yet: leave a sticky event for later.
        EventBus.getDefault().postSticky(new DeviceEvents.DeviceEvent());
      } else {
        LiteSettingActivity.showNotice(activity);
      }
    }
  }

  public static void dismissLiteSetting() {
    LiteSettingActivity.dismissNotice();
  }

}

/*
 * Reacts to MIDI device connect and disconnect: on connect an unadjusted device triggers an adjust
 * notice, and on disconnect that notice is dismissed.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Activity;

import com.zenverio.smartpiano.MidiDeviceEvent;
import com.zenverio.smartpiano.MidiDeviceMgr;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;

public class LiteSettingUtils {
    public static void onDeviceConnected() {
        if (MidiDeviceMgr.deviceNotAdjusted()) {
            Activity activity = PianoApplication.getAppLifeCycle().getCurrentActivity();
            // A null, finishing or splash activity cannot host the notice directly, so a
            // ShowAdjustNotice event is posted for a subscriber instead.
            if (activity == null || activity.isFinishing() || activity instanceof SplashActivity) {
                EventBus.getDefault().post(new MidiDeviceEvent.ShowAdjustNotice());
            } else {
                LiteSettingActivity.showNotice(activity);
            }
        }
    }

    public static void onDeviceDisConnected() {
        LiteSettingActivity.dismissNotice();
    }

}

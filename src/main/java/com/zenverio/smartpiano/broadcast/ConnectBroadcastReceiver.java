/*
 * Handles a broadcast by first injecting its ConnectApi dependency, then passing it, with the
 * activity the lifecycle tracker reports as current, to ConnectHelper.showConnect.
 */
package com.zenverio.smartpiano.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenverio.smartpiano.ConnectHelper;
import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.api.ConnectApi;

import dagger.android.AndroidInjection;

public class ConnectBroadcastReceiver extends BroadcastReceiver {

    /**
     * Package-private so ConnectReceiverMembersInjector can assign it directly; it stays null
     * until injection runs at the start of onReceive.
     */
    ConnectApi connectApi;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        Activity topActivity = PianoApplication.getLifecycleTracker().getCurrentActivity();
        // Only react while an activity is in the foreground
        if (topActivity != null) {
            ConnectHelper.showConnect(topActivity, connectApi);
        }
    }
}

/*
 * Phone variant in which every hook is empty, so the delegate changes neither transitions nor the
 * window layout.
 */
package com.zenverio.smartpiano.ui.delegate;

import android.app.Activity;
import android.content.Intent;

/**
 * 类说明   手机版
 */

public class PhoneActivityDelegate implements ActivityDelegate {
    @Override
    public void finish(Activity activity) {

    }

    @Override
    public void startActivity(Activity activity, Intent intent) {

    }

    @Override
    public void onAttachedToWindow(Activity activity) {

    }
}

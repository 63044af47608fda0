/*
 * Full-screen variant that sets push-right animations on finish and framework slide animations on
 * start, and leaves the window alone.
 */
package com.zenverio.smartpiano.ui.delegate;

import android.app.Activity;
import android.content.Intent;

import com.zenverio.smartpiano.R;

/**
 * 类说明   全屏模式
 */

public class FullWidthActivityDelegate implements ActivityDelegate {

    @Override
    public void finish(Activity activity) {
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void startActivity(Activity activity, Intent intent) {
        // Unlike finish, this uses the framework's built-in slide animations rather than app
        // resources.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onAttachedToWindow(Activity activity) {

    }
}

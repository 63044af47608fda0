/*
 * Defines the hooks through which each device type varies an activity's transition animations and
 * window setup.
 */
package com.zenverio.smartpiano.ui.delegate;

import android.app.Activity;
import android.content.Intent;

public interface ActivityDelegate {

    void finish(Activity activity);

    void startActivity(Activity activity, Intent intent);

    void onAttachedToWindow(Activity activity);
}

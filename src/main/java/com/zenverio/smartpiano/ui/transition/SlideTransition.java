/*
 * Uses the platform slide animations when entering and the app's push_right pair when exiting.
 * prepare leaves the window size unchanged.
 */
package com.zenverio.smartpiano.ui.transition;

import android.app.Activity;
import android.content.Intent;

import com.zenverio.smartpiano.R;

public class SlideTransition implements ActivityTransition {
  @Override
  public void prepare(Activity activity) {
    // do nothing
  }

  @Override
  public void enter(Activity activity, Intent intent) {
    // These are the platform's built-in animations, not app resources.
    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }

  @Override
  public void exit(Activity activity) {
    // The exit uses the same pair as RightPanelTransition.
    activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }
}

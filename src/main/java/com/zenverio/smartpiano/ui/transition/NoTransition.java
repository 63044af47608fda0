/*
 * Leaves all three hooks empty, so the window keeps its own layout and no custom animation is set
 * on entering or exiting.
 */
package com.zenverio.smartpiano.ui.transition;

import android.app.Activity;
import android.content.Intent;

public class NoTransition implements ActivityTransition {
  @Override
  public void prepare(Activity activity) {
    // do nothing
  }

  @Override
  public void enter(Activity activity, Intent intent) {
    // do nothing
  }

  @Override
  public void exit(Activity activity) {
    // do nothing
  }
}

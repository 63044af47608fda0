/*
 * The hooks through which an activity adjusts its window and picks its enter and exit animations.
 */
package com.zenverio.smartpiano.ui.transition;

import android.app.Activity;
import android.content.Intent;

public interface ActivityTransition {
  void prepare(Activity activity);

  void enter(Activity activity, Intent intent);

  void exit(Activity activity);
}

/*
 * Turns the activity's window into a panel pinned to the top right, about half the screen wide,
 * and slides it in and out with the push_right animations.
 */
package com.zenverio.smartpiano.ui.transition;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenverio.smartpiano.R;

public class RightPanelTransition implements ActivityTransition {

  @Override
  public void prepare(Activity activity) {
    Window window = activity.getWindow();
    View decorView = window.getDecorView();
    // The decor view's current params are edited in place and then pushed back through
    // updateViewLayout at the end.
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) decorView.getLayoutParams();
    params.gravity = Gravity.END | Gravity.TOP;

    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

    Resources resources = activity.getResources();
    float offset = resources.getDimension(R.dimen.margin_left_tab);

    // Worked example: width 1920 with an offset of 120 gives (1920 − 120) × 0.5 = 900. The inner
    // cast drops the fraction of the difference, and the outer cast drops any half pixel.
    int width = (int) ((int) (dm.widthPixels - offset) * 0.5);
    int height = dm.heightPixels;

    // getRealMetrics includes the navigation bar area, so its height is subtracted. getIdentifier
    // returns 0 when the dimen does not exist.
    int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0) {
      int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
      height -= navigationBarHeight;
    } else {
      // Without that resource, a fixed 96 pixels is subtracted instead.
      height -= 96;  // 虚拟按键高度
    }

    params.width = width;
    params.height = height;

    // The window gravity is set to END as well before the new size is applied.
    activity.getWindow().setGravity(Gravity.END);
    activity.getWindowManager().updateViewLayout(decorView, params);
  }

  @Override
  public void enter(Activity activity, Intent intent) {
    // Enter and exit use the same push_right pair.
    activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }

  @Override
  public void exit(Activity activity) {
    activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
  }
}

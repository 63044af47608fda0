/*
 * Tablet variant that sets the push-right animations for both start and finish. When the window
 * attaches, it shrinks the window into a panel pinned to the top end of the screen. The panel is
 * half of the width left after a tablet margin, and full height minus the navigation bar.
 */
package com.zenverio.smartpiano.ui.delegate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenverio.smartpiano.R;

/**
 * 类说明   平板版 页面进入动画
 */

public class TabletActivityDelegate implements ActivityDelegate {

    @Override
    public void finish(Activity activity) {
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void startActivity(Activity activity, Intent intent) {
        activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onAttachedToWindow(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // The decor view must already be attached so its params are WindowManager params; they are
        // edited in place and only take effect at updateViewLayout.
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        wlp.gravity = Gravity.END | Gravity.TOP;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include system bars, which is why the navigation bar height is subtracted
        // from the height below.
        defaultDisplay.getRealMetrics(dm);
        final Resources resources = activity.getResources();
        int width = (int) (dm.widthPixels - resources.getDimension(R.dimen.margin_left_tab));
        int height = dm.heightPixels;
        // getIdentifier returns 0 when the system dimension is absent, leaving the 96-pixel
        // fallback in place.
        int mNavigationBarHeightResId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int mNavigationBarHeight = 96;
        if (mNavigationBarHeightResId > 0) {
            mNavigationBarHeight = resources.getDimensionPixelSize(mNavigationBarHeightResId);
        }
        // For example, a 2560-pixel screen with a 160-pixel margin gives (2560 - 160) * 0.5 = 1200
        // pixels wide.
        wlp.width = (int) (width * 0.5);
        wlp.height = height - mNavigationBarHeight;
        activity.getWindow().setGravity(Gravity.END);
        activity.getWindowManager().updateViewLayout(decorView, wlp);
    }

}

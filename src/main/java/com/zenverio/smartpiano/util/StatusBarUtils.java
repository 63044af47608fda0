package com.zenverio.smartpiano.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtils {

    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * When the activity draws under a translucent status bar, moves its content down by the bar's
     * height; otherwise the content already starts below the bar.
     */
    public static void adjustForStatusBar(Activity activity, int statusBarHeight) {
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            View content = activity.findViewById(android.R.id.content);
            content.setPadding(content.getPaddingLeft(), statusBarHeight,
                    content.getPaddingRight(), content.getPaddingBottom());
        }
    }
}

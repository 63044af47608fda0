package com.zenverio.smartpiano.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.zenverio.smartpiano.R;

/**
 * First-start guide of the main screen: says where the menu, search and history are. Once closed
 * it is marked shown (AppUtils.isGuideShown) and does not come back.
 */
public class GuideDialog extends AlertDialog {

    public GuideDialog(final Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.guide_main));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.got_it), (dialog, which) -> dismiss());
        setOnDismissListener(dialog -> activity.getSharedPreferences("app", Context.MODE_PRIVATE)
                .edit().putBoolean("guide_shown", true).apply());
    }

    public void showGuide() {
        show();
    }
}

/*
 * Builds a male/female picker once in the constructor and reuses the AlertDialog on every show();
 * a tap records an analytics event carrying the chosen value, then reports the sex code to the
 * SexListener.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;

public class SexChooserDialog {
    private AlertDialog dialog;

    public interface SexListener {
        /**
         * @param sex male: 0    female: 1.
         */
        void onSexSelected(int sex);
    }

    public SexChooserDialog(Context context, SexListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(R.string.mine_choose_sex);
        builder.setItems(new CharSequence[] { context.getString(R.string.sex_man), context.getString(R.string.sex_woman) },
                (dialog, which) -> {
                    // which is the tapped item's index, and the item array lists man before woman,
                    // so index 0 maps to code 0 and index 1 to code 1, matching the SexListener
                    // contract.
                    switch (which) {
                        case 0:
                            // The analytics call runs before the listener callback, so the event
                            // is recorded even if the listener throws.
                            Analytics.trackEventWithProperty("\u6211\u7684-\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599-\u70b9\u51fb\u6027\u522b",
                                    "\u6027\u522b", "\u7537");
                            listener.onSexSelected(0);
                            break;
                        case 1:
                            Analytics.trackEventWithProperty("\u6211\u7684-\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599-\u70b9\u51fb\u6027\u522b",
                                    "\u6027\u522b", "\u5973");
                            listener.onSexSelected(1);
                            break;
                        default:
                            break;
                    }
                });
        builder.setNegativeButton(R.string.mine_sex_cancel, null);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}

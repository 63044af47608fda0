package com.zenverio.smartpiano.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.AppConfig;

/**
 * Offers the newer version the update check found: its version and release note, "update now"
 * (handed to the listener) or "cancel update". Shown at most once per process.
 */
public class UpdateDialog extends AlertDialog {

    /** What "update now" does, e.g. opening the download page. */
    public interface OnUpdateListener {
        void onUpdate();
    }

    private OnUpdateListener listener;

    public UpdateDialog(Context context, String version, String message) {
        super(context);
        setTitle(context.getString(R.string.new_version, version));
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(R.string.update_now), (dialog, which) -> {
            if (listener != null) {
                listener.onUpdate();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel_update), (dialog, which) -> dismiss());
    }

    public UpdateDialog setListener(OnUpdateListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        AppConfig.updateDialogShown = true;
        super.show();
    }
}

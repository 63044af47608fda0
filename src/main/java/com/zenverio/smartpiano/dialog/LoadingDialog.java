package com.zenverio.smartpiano.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message (e.g. "logging in"), shown while a request runs; the caller dismisses
 * it when the answer comes.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }

    public LoadingDialog(Context context, int messageRes) {
        this(context, context.getString(messageRes));
    }
}

package com.zenverio.smartpiano.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.LoginActivity;

/**
 * Tells a signed-out user that the action needs an account, and offers the login screen.
 */
public class LoginPromptDialog extends AlertDialog {

    public LoginPromptDialog(final Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.mine_unLogin_info));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok),
                (dialog, which) -> activity.startActivity(new Intent(activity, LoginActivity.class)));
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel), (dialog, which) -> dismiss());
    }
}

/*
 * Hooks LoginActivity's password field so that its IME action calls the same actionLogin as the
 * login button.
 */
package com.zenverio.smartpiano.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's done/go action in the password field logs in.
 */
final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    private final LoginActivity activity;

    PasswordEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            activity.actionLogin();
            // Returning true consumes the action, so the keyboard skips its default handling;
            // other actions, such as next, return false and keep it.
            return true;
        }
        return false;
    }
}

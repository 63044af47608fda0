package com.zenverio.smartpiano.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the error shown on the password field of RegisterActivity as soon as it is edited.
 */
final class PasswordTextWatcher implements TextWatcher {
    private final RegisterActivity activity;

    PasswordTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.mPasswordView.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

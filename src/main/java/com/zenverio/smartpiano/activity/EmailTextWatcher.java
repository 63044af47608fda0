package com.zenverio.smartpiano.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the error shown on the email field of RegisterActivity as soon as it is edited.
 */
final class EmailTextWatcher implements TextWatcher {
    private final RegisterActivity activity;

    EmailTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.mEmailView.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

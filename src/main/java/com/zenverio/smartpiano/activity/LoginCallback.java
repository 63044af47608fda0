package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.api.account.AccountManager;

/**
 * Result of the login started by LoginActivity: on success the screen closes with RESULT_OK; a
 * failure was already shown as a toast, so the dialog is just dismissed.
 */
final class LoginCallback implements AccountManager.ILoginCallback {
    private final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.loadingDialog.dismiss();
        activity.setResult(LoginActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail() {
        activity.loadingDialog.dismiss();
    }
}

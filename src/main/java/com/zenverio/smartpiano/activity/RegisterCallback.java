package com.zenverio.smartpiano.activity;

import com.zenverio.smartpiano.api.account.AccountManager;

/**
 * Result of the registration: a new account is logged in with the credentials just entered and
 * the screen closes; a failure was already shown as a toast.
 */
final class RegisterCallback implements AccountManager.IRegisterCallback {
    private final RegisterActivity activity;
    private final String email;
    private final String password;

    RegisterCallback(RegisterActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onSuccess() {
        AccountManager.login(email, password, new AccountManager.ILoginCallback() {
            @Override
            public void onSuccess() {
                activity.progressDialog.dismiss();
                activity.finish();
            }

            @Override
            public void onFail() {
                activity.progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onFail() {
        activity.progressDialog.dismiss();
    }
}

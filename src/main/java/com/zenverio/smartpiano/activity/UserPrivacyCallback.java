/*
 * Called with the fetched privacy info, it hands that info's url to an ACTION_VIEW intent started
 * from the register screen, and the system picks the app that opens it.
 */
package com.zenverio.smartpiano.activity;

import android.content.Intent;
import android.net.Uri;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.account.model.UserPrivacyInfo;

/**
 * Opens the privacy terms in the browser once their link has been fetched.
 */
final class UserPrivacyCallback extends RestCallback<UserPrivacyInfo> {
    private final RegisterActivity activity;

    UserPrivacyCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserPrivacyInfo data) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.privacyUrl)));
    }

    /**
     * A failed fetch opens nothing and shows no message.
     */
    @Override
    public void onFailure(int errCode) {
    }
}

package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.api.MetaCode;
import com.zenverio.smartpiano.api.SimpleCallback;

/**
 * After the server confirms the logout the account page shows the logged-out state.
 */
final class LogoutCallback implements SimpleCallback {
    private final MyAccountFragment fragment;

    LogoutCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.getView() != null) {
            fragment.refreshView();
        }
    }

    @Override
    public void onFailure(int errCode) {
        MetaCode.toastWithMetaCode(errCode);
    }
}
